package review.api;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import tasks.LogInScreenIntentFactory;

/**
 * Two-step flow: the ReviewInfo from requestReviewFlow is the input to launchReviewFlow, so call
 * them in that order.
 */
public interface ReviewService {
  /**
   * Requests the {@link ReviewInfo} to be passed to {@link #launchReviewFlow(Activity,
   * ReviewInfo)}.
   */
  LogInScreenIntentFactory<ReviewInfo> requestReviewFlow();

  /**
   * Launches the review flow with a {@link ReviewInfo} obtained via {@link
   * #requestReviewFlow()}.
   *
   * @param activity current activity.
   * @param reviewInfo previously acquired ReviewInfo object.
   */
  LogInScreenIntentFactory<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
