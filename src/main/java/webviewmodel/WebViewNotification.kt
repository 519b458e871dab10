package webviewmodel

/**
 * A change the app tells its open web views about (posted to the page as
 * {"type": <class name>, "data": <toString()>}), so toString() of an implementation yields JSON.
 */
interface WebViewNotification
