/*
 * Turns a push-type string into an AdobePushType value synchronously, returning null when the
 * string is null or not recognised. Matching is exact and case-sensitive, so
 * "mobile_notification_login_emoji" gives LOGIN_EMOJI, "mobile_notification_login" gives LOGIN,
 * and "Mobile_Notification_Login" gives null.
 */
package com.stepstone.base.domain.interactor;

import usecase.SyncUseCase;
import com.stepstone.base.util.fcm.adobe.AdobePushType;

import javax.inject.Inject;

public final class SCGetAdobePushTypeUseCase implements SyncUseCase<AdobePushType, String> {

    @Inject
    public SCGetAdobePushTypeUseCase() {
    }

    @Override
    public AdobePushType execute(String pushType) {
        // Switching on a null String would throw NullPointerException, so null is checked first
        // and answered with null.
        if (pushType == null) {
            return null;
        }
        // Seven strings are recognised; each maps to exactly one constant.
        switch (pushType) {
            case "mobile_notification_login":
                return AdobePushType.LOGIN;
            case "mobile_notification_activity_score":
                return AdobePushType.ACTIVITY_SCORE;
            case "mobile_notification_pending_application":
                return AdobePushType.PENDING_APPLICATION;
            case "mobile_notification_pending_application_emoji":
                return AdobePushType.PENDING_APPLICATION_EMOJI;
            case "mobile_notification_login_emoji":
                return AdobePushType.LOGIN_EMOJI;
            case "mobile_notification_discover":
                return AdobePushType.DISCOVER;
            case "mobile_notification_activity_score_emoji":
                return AdobePushType.ACTIVITY_SCORE_EMOJI;
            // Any other string, including an empty one, returns null, so callers must handle null
            // for both missing and unknown types.
            default:
                return null;
        }
    }
}
