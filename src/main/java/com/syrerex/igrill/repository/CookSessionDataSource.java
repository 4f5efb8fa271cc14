/*
 * Contract for storing cook sessions, each tied to a device name and probe index and driven by one
 * target: a peak temperature, a temperature range or a food doneness. Start methods create a
 * session, update methods rewrite the target of an existing one, and reads return one session, a
 * device's sessions keyed by probe index, or all of them. Writes return Completables and reads
 * return Singles or an Observable, so the caller decides when and on which thread the work runs.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.connection.ProbeType;

import rx.Completable;
import rx.Observable;

import java.util.List;
import java.util.Map;

public interface CookSessionDataSource {

    rx.Single<List<CookSession>> getAllSessions();

    rx.Single<CookSession> getSession(String deviceName, int probeIndex);

    Observable<Map
<Integer, CookSession>> getSessionsByDevice(String deviceName);

    Completable startPeakSession(String deviceName, int probeIndex, TemperatureValue2 target, ProbeType sessionType, String title);

    Completable startDonenessSession(String deviceName, int probeIndex, FoodCategory2 foodCategory, FoodCategoryInfo doneness, FoodSubCategory2 foodSubCategory);

    /**
     * DaoCookSessionDataSource treats session_id and probe_id as the device name and probe index,
     * cookSpecId as the id of the stored setup row, and the trailing spec id as the spec row to
     * overwrite; the two update methods below follow the same pattern.
     */
    Completable updatePeakSession(String session_id, int probe_id, long cookSpecId, TemperatureValue2 target, ProbeType sessionType, String title, long peakSpecId);

    Completable updateRangeSession(String session_id, int probe_id, long cookSpecId, TemperatureValue2 lowRange, TemperatureValue2 highRange, String title, long rangeSpecId);

    Completable updateDonenessSession(String session_id, int probe_id, long cookSpecId, FoodCategory2 foodCategory, FoodCategoryInfo donenessLevelKey, FoodSubCategory2 foodSubCategory, long donenessSpecId);

    Completable deleteSession(DonenessSummary donenessSummary);

    Completable startRangeSession(String deviceName, int probeIndex, TemperatureValue2 lowerBound, TemperatureValue2 upperBound, String title);

    Completable updateCookState(CookSession cookSession, CookStatus cookState);
}
