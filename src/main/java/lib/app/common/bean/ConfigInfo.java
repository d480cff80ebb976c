package lib.app.common.bean;

/**
 * The app's switches as the splash screen reads them: code 0 means the app is on, and each
 * switch is on when its value is 0.
 */
public class ConfigInfo {
    public int code;
    public int adSwitch;
    public int ringSwitch;
    public int earnSwitch;
    public int dakaSwitch;

    public int getCode() {
        return code;
    }

    public int getAdSwitch() {
        return adSwitch;
    }

    public int getRingSwitch() {
        return ringSwitch;
    }

    public int getEarnSwitch() {
        return earnSwitch;
    }

    public int getDakaSwitch() {
        return dakaSwitch;
    }
}
