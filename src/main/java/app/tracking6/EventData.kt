package app.tracking6

/**
 * A tracking payload (Adobe or Tealium event) that EventDispatcher enriches with every EventSender
 * and hands to every EventSink.
 */
interface EventData
