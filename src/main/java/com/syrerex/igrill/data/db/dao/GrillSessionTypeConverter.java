package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.connection.ProbeType;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a grill session type as the text the migrations write: "core" or "ambient". Null maps to
 * null both ways; any other stored text reads as CORE, the column's default.
 */
public class GrillSessionTypeConverter implements PropertyConverter<ProbeType, String> {

    @Override
    public ProbeType convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return "ambient".equals(databaseValue) ? ProbeType.AMBIENT : ProbeType.CORE;
    }

    @Override
    public String convertToDatabaseValue(ProbeType entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return entityProperty == ProbeType.AMBIENT ? "ambient" : "core";
    }
}
