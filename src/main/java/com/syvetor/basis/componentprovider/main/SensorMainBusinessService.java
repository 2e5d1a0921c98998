package com.syvetor.basis.componentprovider.main;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * A business that reports through Sensors Data: the config the framework hands it is registered as
 * the properties every Sensors event carries.
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    /**
     * A null config is ignored. Otherwise its keys are attached to every later Sensors event.
     */
    protected void handleSensorConfig(JSONObject json) {
        if (json != null) {
            SensorsDataAPI.sharedInstance().registerSuperProperties(json);
        }
    }
}
