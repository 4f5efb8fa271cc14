package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.CookStatus;
import com.syrerex.igrill.connection.ProbeType;

import g.a_2;
import g.f_2;

import java.util.List;
import java.util.Map;

/**
 * A session is identified by device name plus probe index. In DaoCookSessionDataSource, starting a
 * session replaces any existing setup and spec for that pair.
 */
public interface CookSessionDataSource {

    g.j<List<CookSession>> getAllSessions();

    g.j<CookSession> getSession(String deviceName, int probeIndex);

    f_2<Map<Integer, CookSession>> getSessionsByDevice(String deviceName);

    a_2 startPeakSession(String deviceName, int probeIndex, TemperatureValue2 target, ProbeType sessionType, String title);

    a_2 startDonenessSession(String deviceName, int probeIndex, FoodCategory2 foodCategory, FoodCategoryInfo doneness, FoodSubCategory2 foodSubCategory);

    /**
     * The update methods take the stored setup id and spec id. In DaoCookSessionDataSource they
     * rewrite those existing rows instead of inserting new ones.
     */
    a_2 updatePeakSession(String session_id, int probe_id, long cookSpecId, TemperatureValue2 target, ProbeType sessionType, String title, long peakSpecId);

    a_2 updateRangeSession(String session_id, int probe_id, long cookSpecId, TemperatureValue2 lowRange, TemperatureValue2 highRange, String title, long rangeSpecId);

    a_2 updateDonenessSession(String session_id, int probe_id, long cookSpecId, FoodCategory2 foodCategory, FoodCategoryInfo donenessLevelKey, FoodSubCategory2 foodSubCategory, long donenessSpecId);

    a_2 deleteSession(DonenessSummary donenessSummary);

    a_2 startRangeSession(String deviceName, int probeIndex, TemperatureValue2 lowerBound, TemperatureValue2 upperBound, String title);

    a_2 updateCookState(CookSession cookSession, CookStatus cookState);
}
