package com.syrerex.igrill.usecases;

import android.content.Context;

import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.utils.ListUtils;
import com.syrerex.igrill.utils.TemperatureLogExporter;

import g.d_2;
import g.f_2;
import g.j;
import g.o.o;
import g.q.c_2;

import java.io.File;
import java.util.List;

/**
 * Reads probe history for a DonenessSummary, emits progress while it loads, and finally emits the
 * exported file. All fields come from the members injector.
 */
public class FileReadUseCase extends SingleUseCase<FileReadUseCase.Progress<File>, DonenessSummary>
{

  Context context;

  MeasurementUnitManager fileRepository;

  ProbeHistoryRepository fileStorage;

  TemperatureLogExporter stringResolver;

  FileReadUseCase()
  {
  }

  // Joins all emitted lines into one text separated by the system line separator.
  private static f_2.c_2<String, String> joinLines()
  {
    return paramAnonymousObservable -> c_2.a(paramAnonymousObservable, System.lineSeparator());
  }

  /**
   * Produces one formatted line per chart entry.
   */
  private f_2<String> readLines(final List<ChartEntry> paramList)
  {
    return f_2.a(ListUtils.map(paramList, paramAnonymousChartEntry -> this.stringResolver.formatEntry(paramAnonymousChartEntry)));
  }

  /**
   * Each history result first emits a progress value, and the final item carries the exported file
   * with progress 1.0. Errors are forwarded to the emitter's onError.
   */
  @Override
  protected f_2<Progress<File>> buildSingle(final DonenessSummary paramDonenessSummary)
  {
    return f_2.a(paramAnonymousD_2 -> {
      this.fileStorage.observeHistory(paramDonenessSummary.getName(), paramDonenessSummary.getDonenessLevel(), this.fileRepository.loadUnit(), 0L).c(paramAnonymous2Result -> {
        paramAnonymousD_2.a(Progress.ofProgress(paramAnonymous2Result.getProgress()));
      }).i(RecipeStepList::getSteps).h(paramAnonymous2List -> readFiles(paramAnonymous2List)).a(joinLines()).v().d((o<String, File>) this.stringResolver::exportText)
          .a(paramAnonymous2File -> paramAnonymousD_2.a(Progress.ofResult(paramAnonymous2File)), paramAnonymousD_2::onError);
    }, d_2.a_2.LATEST);
  }

  /**
   * Combines the CSV header and the entry lines, then joins them with line separators.
   */
  private j<String> readFiles(List<ChartEntry> paramList)
  {
    return f_2.a(f_2.f(this.stringResolver.buildCsvHeader()), readLines(paramList)).a(joinLines()).v();
  }

  /**
   * ofProgress leaves result null, and ofResult sets inProgress to false and progress to 1.0.
   */
  public static abstract class Progress<T>
  {
    static <T> Progress<T> ofProgress(float paramFloat)
    {
      return new ProgressResult<>(true, paramFloat, null);
    }

    static <T> Progress<T> ofResult(T paramT)
    {
      return new ProgressResult<>(false, 1.0F, paramT);
    }

    public abstract boolean inProgress();

    public abstract float progress();

    public abstract T result();
  }
}
