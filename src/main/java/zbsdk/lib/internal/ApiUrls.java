package zbsdk.lib.internal;

/**
 * The SDK backend's addresses. The system property zbsdk.baseUrl points them at another server
 * (such as the local stand-in); without it the coded address stays.
 */
public class ApiUrls {

    public static String getBaseUrl() {
        return System.getProperty("zbsdk.baseUrl", "http://zbsdk.example/");
    }

    /** Where task images and heads are stored; their paths are appended with no separator. */
    public static String getOssUrl() {
        return getBaseUrl() + "oss/";
    }

    public static String getImageBaseUrl() {
        return getOssUrl();
    }

    public static String loginUrl() {
        return getBaseUrl() + "sdk/login";
    }

    public static String asoTaskListUrl() {
        return getBaseUrl() + "task/asoList";
    }

    public static String taskListUrl() {
        return getBaseUrl() + "task/list";
    }

    public static String taskPageUrl() {
        return getBaseUrl() + "task/page";
    }

    public static String topTasksUrl() {
        return getBaseUrl() + "task/top";
    }

    public static String redDotUrl() {
        return getBaseUrl() + "task/redDot";
    }

    public static String checkAppUrl() {
        return getBaseUrl() + "task/checkApp";
    }

    public static String getUnfinishedTaskUrl() {
        return getBaseUrl() + "order/unfinished";
    }

    public static String getMyTaskListUrl() {
        return getBaseUrl() + "order/list";
    }

    public static String giveUpUrl() {
        return getBaseUrl() + "order/giveUp";
    }

    public static String asoTaskDetailsUrl() {
        return getBaseUrl() + "task/asoDetails";
    }

    public static String cpaTaskDetailsUrl() {
        return getBaseUrl() + "task/cpaDetails";
    }

    public static String applyTaskUrl() {
        return getBaseUrl() + "order/apply";
    }

    public static String submitTaskUrl() {
        return getBaseUrl() + "order/submit";
    }

    public static String resubmitUrl() {
        return getBaseUrl() + "order/resubmit";
    }

    public static String zbTaskDetailsUrl() {
        return getBaseUrl() + "task/zbDetails";
    }

    public static String checkIpUrl() {
        return getBaseUrl() + "order/checkIp";
    }

    public static String uploadUrl() {
        return getBaseUrl() + "sdk/upload";
    }

    public static String rejectDetailsUrl() {
        return getBaseUrl() + "order/rejectDetails";
    }

    public static String serviceQuestionsUrl() {
        return getBaseUrl() + "message/questions";
    }

    public static String appealListUrl() {
        return getBaseUrl() + "appeal/list";
    }

    public static String appealDetailsUrl() {
        return getBaseUrl() + "appeal/details";
    }

    public static String appealAddReasonUrl() {
        return getBaseUrl() + "appeal/addReason";
    }

    public static String appealPlatformUrl() {
        return getBaseUrl() + "appeal/platform";
    }

    public static String feedbackUrl() {
        return getBaseUrl() + "message/feedback";
    }

    public static String getVipPageUrl() {
        return getBaseUrl() + "page/vip";
    }

    public static String getStatementUrl() {
        return getBaseUrl() + "page/statement";
    }

    public static String getTakeOrdersRuleUrl() {
        return getBaseUrl() + "page/takeOrdersRule";
    }

    public static String getNewOrdersInstructionsUrl() {
        return getBaseUrl() + "page/newOrdersInstructions";
    }

    /** The address of a keyed request (RequestHelper). */
    public static String requestUrl(String key) {
        switch (key) {
            case "ZB_TASK_POST_INFO_HOME_LIST":
                return getBaseUrl() + "task/postInfo";
            case "ZB_TASK_GET_LIST":
                return getBaseUrl() + "task/tabs";
            default:
                throw new IllegalArgumentException(key);
        }
    }
}
