package intentfactory

/**
 * Intents that open a page in an external browser. Its only user so far
 * (TipsAndFeedbackNotificationType.JobSkills) takes it without calling it.
 */
interface ExternalBrowserIntentFactory
