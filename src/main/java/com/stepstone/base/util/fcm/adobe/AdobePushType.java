package com.stepstone.base.util.fcm.adobe;

/**
 * The kinds of Adobe campaign push the app knows, one for each "entrysource" value the campaigns
 * send; the emoji variants carry the same message with an emoji prefix.
 */
public enum AdobePushType {
    LOGIN,
    LOGIN_EMOJI,
    ACTIVITY_SCORE,
    ACTIVITY_SCORE_EMOJI,
    PENDING_APPLICATION,
    PENDING_APPLICATION_EMOJI,
    DISCOVER
}
