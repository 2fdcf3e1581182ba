/*
 * Selects advertising identifiers for whichever of the six listed application packages this build
 * was compiled as. Every getter switches on BuildConfig.APPLICATION_ID against the package
 * constants below and returns that app's value. Packages not listed fall back to the PZFY values
 * for the app id, splash id and switch code, and to an empty string for the three per-screen ids.
 */
package com.fensazo.takingphotos.adset;

import com.fensazo.takingphotos.BuildConfig;

public class AdCode {
    /**
     * These must stay static final compile-time constants, because Java allows only constant
     * expressions as String case labels.
     */
    public static final String PTSZFY="com.fensazo.paitushizi";
    public static final String WZSMDS="com.fensazo.textscanmaster";

    public static final String PZFY="com.fensazo.tptranslation";
    public static final String PZSWZ="com.fensazo.takingphotos";

    public static final String TPFY="com.ziye.pictutrtrans";
    public static final String TPWZSMW="com.kuaifanxin.imagescanking";

    // 按当前应用包名选择对应的广告参数
    public static String getAdAppId(){
        switch (BuildConfig.APPLICATION_ID){
            case PTSZFY:
                return "YOUR_AD_APP_ID_PTSZFY";
            case PZFY:
                return "YOUR_AD_APP_ID_PZFY";
            case PZSWZ:
                return "YOUR_AD_APP_ID_PZSWZ";
            case WZSMDS:
                return "YOUR_AD_APP_ID_WZSMDS";

            case TPFY:
                return "YOUR_AD_APP_ID_TPFY";
            case TPWZSMW:
                return "YOUR_AD_APP_ID_TPWZSMW";
            default:
                return "YOUR_AD_APP_ID_PZFY";
        }

    }
    /**
     * Chosen per package exactly as in getAdAppId, with an unlisted package also receiving the
     * PZFY splash id.
     */
    public static String getSplashId(){
        switch (BuildConfig.APPLICATION_ID){
            case PTSZFY:
                return "YOUR_SPLASH_ID_PTSZFY";
            case PZFY:
                return "YOUR_SPLASH_ID_PZFY";
            case PZSWZ:
                return "YOUR_SPLASH_ID_PZSWZ";
            case WZSMDS:
                return "YOUR_SPLASH_ID_WZSMDS";

            case TPFY:
                return "YOUR_SPLASH_ID_TPFY";
            case TPWZSMW:
                return "YOUR_SPLASH_ID_TPWZSMW";
            default:
                return "YOUR_SPLASH_ID_PZFY";
        }
    }
    /**
     * Only the PZFY package gets a non-empty id here; all other cases, including unlisted
     * packages, return an empty string.
     */
    public static String getDiscernResultActivityId(){
        switch (BuildConfig.APPLICATION_ID){
            case PTSZFY:
                return "";
            case PZFY:
                return "YOUR_DISCERN_RESULT_AD_ID_PZFY";
            case PZSWZ:
                return "";
            case WZSMDS:
                return "";

            case TPFY:
                return "";
            case TPWZSMW:
                return "";
            default:
                return "";
        }
    }
    /**
     * Same shape as the result-screen getter: PZFY alone returns an id, every other case returns
     * an empty string.
     */
    public static String getTranslationActivityId(){
        switch (BuildConfig.APPLICATION_ID){
            case PTSZFY:
                return "";
            case PZFY:
                return "YOUR_TRANSLATION_AD_ID_PZFY";
            case PZSWZ:
                return "";
            case WZSMDS:
                return "";

            case TPFY:
                return "";
            case TPWZSMW:
                return "";
            default:
                return "";
        }
    }

    /**
     * Again only PZFY maps to a non-empty id; the other five packages and the default return an
     * empty string.
     */
    public static String getCropImageActivityId(){
        switch (BuildConfig.APPLICATION_ID){
            case PTSZFY:
                return "";
            case PZFY:
                return "YOUR_CROP_IMAGE_AD_ID_PZFY";
            case PZSWZ:
                return "";
            case WZSMDS:
                return "";

            case TPFY:
                return "";
            case TPWZSMW:
                return "";
            default:
                return "";
        }
    }
    /**
     * Every listed package has its own code here, and an unlisted package falls back to the PZFY
     * code.
     */
    public static String getAdSwtCode(){
        switch (BuildConfig.APPLICATION_ID){
            case PTSZFY:
                return "YOUR_AD_SWT_CODE_PTSZFY";
            case PZFY:
                return "YOUR_AD_SWT_CODE_PZFY";
            case PZSWZ:
                return "YOUR_AD_SWT_CODE_PZSWZ";
            case WZSMDS:
                return "YOUR_AD_SWT_CODE_WZSMDS";

            case TPFY:
                return "YOUR_AD_SWT_CODE_TPFY";
            case TPWZSMW:
                return "YOUR_AD_SWT_CODE_TPWZSMW";
            default:
                return "YOUR_AD_SWT_CODE_PZFY";
        }
    }

}
