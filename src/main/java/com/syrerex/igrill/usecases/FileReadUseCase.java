/*
 * Exports one probe's history as text to a File and reports load progress along the way.
 * buildSingle subscribes to the probe history and emits a progress Progress for each history
 * result. It turns each result's entries into a header plus one formatted line per entry and joins
 * all that text. The text goes to exportText, and the resulting File is emitted as a result
 * Progress before completing. The dependency fields stay null until a members injector fills them.
 */
package com.syrerex.igrill.usecases;

import android.content.Context;

import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.utils.ListUtils;
import com.syrerex.igrill.utils.TemperatureLogExporter;

import rx.Emitter;
import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.observables.StringObservable;

import java.io.File;
import java.util.List;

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
  private static Observable.Transformer<String, String> joinLines()
  {
    // StringObservable.join emits its single joined string only after the source completes.
    return paramAnonymousObservable -> StringObservable.join(paramAnonymousObservable, System.lineSeparator());
  }

  private Observable<String> readLines(final List<ChartEntry> paramList)
  {
    // formatEntry formats every entry up front, and the formatted lines are then emitted in list
    // order.
    return Observable.from(ListUtils.map(paramList, paramAnonymousChartEntry -> this.stringResolver.formatEntry(paramAnonymousChartEntry)));
  }

  @Override
  protected Observable<Progress<File>> buildSingle(final DonenessSummary paramDonenessSummary)
  {
    // BackpressureMode.LATEST keeps only the newest pending Progress when the subscriber lags.
    // setSubscription ties the inner chain to the emitter, so unsubscribing also stops the history
    // load.
    return Observable.create(paramAnonymousD_2 -> {
      paramAnonymousD_2.setSubscription(this.fileStorage.observeHistory(paramDonenessSummary.getDeviceId(), paramDonenessSummary.getProbeIndex(), this.fileRepository.loadUnit(), 0L).doOnNext(paramAnonymous2Result -> {
        paramAnonymousD_2.onNext(Progress.ofProgress(paramAnonymous2Result.getLoadProgress()));
      }).map(RecipeStepList::getEntries).flatMapSingle(paramAnonymous2List -> readFiles(paramAnonymous2List)).compose(joinLines()).toSingle().map((Func1<String, File>) this.stringResolver::exportText)
          .subscribe(paramAnonymous2File -> {
            // This runs only after observeHistory completes. Each history emission contributes its
            // own header-prefixed block to the joined text.
            paramAnonymousD_2.onNext(Progress.ofResult(paramAnonymous2File));
            paramAnonymousD_2.onCompleted();
          }, paramAnonymousD_2::onError));
    }, Emitter.BackpressureMode.LATEST);
  }

  private Single<String> readFiles(List<ChartEntry> paramList)
  {
    return Observable.concat(Observable.just(this.stringResolver.buildCsvHeader()), readLines(paramList)).compose(joinLines()).toSingle();
  }

  public static abstract class Progress<T>
  {
    /**
     * For example, a load progress of 0.4 gives inProgress true, progress 0.4 and a null result,
     * while ofResult always reports progress 1.0.
     */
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
