package com.velvavo;

import com.config.Config;

public class ServiceCreator {
    /**
     * Static, as in FormCreator: a templatesPath once set stays set for later calls.
     */
    static String serviceTempPath = "D:\\E\\ideaProject\\module-generator\\src\\main\\resources\\templates\\Service.temp";

    public static void create(Config config){
        serviceTempPath = ControllerCreator.create(config,serviceTempPath,"Service",
                config.getServiceTargetProject(),config.getServiceTargetPackage());
    }

}
