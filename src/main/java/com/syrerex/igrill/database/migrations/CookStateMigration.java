package com.syrerex.igrill.database.migrations;

import com.syrerex.igrill.connection.CookStatus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

public class CookStateMigration extends Migration {
    /**
     * Stored states are ordinals, so only the declaration order of this local list matters:
     * HEATING is 4 and TOO_COLD is 8. Reordering it changes every mapping.
     */
    private enum CookState {
        STARTED, PRE_COOKED, DONE, OVER_COOKED, HEATING, COOLING, IN_RANGE, TOO_HOT, TOO_COLD
    }

    @Override
    public void migrate(Database db) {
        // Keys and values are ordinals, not names.
        Map<Integer, Integer> statusConversion = new HashMap<>();
        statusConversion.put(CookState.HEATING.ordinal(), CookState.TOO_COLD.ordinal());
        statusConversion.put(CookState.COOLING.ordinal(), CookState.TOO_HOT.ordinal());
        statusConversion.put(CookState.IN_RANGE.ordinal(), CookStatus.IN_RANGE.ordinal());
        statusConversion.put(CookState.TOO_HOT.ordinal(), CookStatus.TOO_HOT.ordinal());
        statusConversion.put(CookState.TOO_COLD.ordinal(), CookStatus.TOO_COLD.ordinal());

        // Each old state (key) becomes its new state (value). HEATING and COOLING go through the
        // old TOO_COLD and TOO_HOT ordinals, which the later entries then map; the HashMap visits
        // these small keys in ascending order.
        for (Map.Entry<Integer, Integer> convertEntry : statusConversion.entrySet()) {
            db.execSQL("UPDATE GRILL_SETUP_DAO SET CURRENT_COOK_STATE = ? WHERE CURRENT_COOK_STATE = ?", new Object[]{convertEntry.getValue(), convertEntry.getKey()});
        }
    }

    @Override
    public Integer getVersion() {
        return 9;
    }
}
