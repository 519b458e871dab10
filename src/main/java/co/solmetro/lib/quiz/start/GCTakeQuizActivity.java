/*
 * Hosts a single TakeQuizFragment for one Quiz passed in the launching Intent. The quiz is
 * unwrapped and the presenter built before super.onCreate. This lets onAttachFragment wire the
 * fragment to the presenter with that quiz, whether the fragment is new or restored on recreation.
 * Every navigation callback that leads away from the quiz closes the activity, and it sets
 * RESULT_OK when the close is confirmed.
 */
package co.solmetro.lib.quiz.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import co.solmetro.android.core.api.model.response.Quiz;
import co.solmetro.android.core.base.GCCoreBaseActivity;
import co.solmetro.android.core.base.PresenterView;
import co.solmetro.android.core.component.ActivityComponent;
import co.solmetro.android.core.component.activity.DefaultActivityComponent;
import co.solmetro.android.core.model.ratee.RateeResponseType;
import co.solmetro.lib.quiz.QuizStyle;
import co.solmetro.lib.quiz.start.di.QuizComponent;

import co.solmetro.lib.quiz.take.main.TakeQuizFragment;
import co.solmetro.lib.quiz.take.main.TakeQuizNavigator;
import co.solmetro.lib.quiz.take.main.TakeQuizPresenter;

import org.parceler.Parcels;

public class GCTakeQuizActivity
        extends GCCoreBaseActivity
        implements TakeQuizNavigator {

    TakeQuizPresenter presenter;

    private Quiz quiz;

    private void initPresenter() {
        presenter = QuizComponent.from(this).takeQuizComponent().presenter();
    }

    /**
     * Wraps the quiz with Parceler under the same key that onCreate unwraps.
     */
    public static void start(Context context, Quiz quiz) {
        Intent intent = new Intent(context, GCTakeQuizActivity.class);
        intent.putExtra("co.solmetro.android.KEY_QUIZ", Parcels.wrap(quiz));
        context.startActivity(intent);
    }

    @Override
    protected ActivityComponent getComponent() {
        return new DefaultActivityComponent(this);
    }

    @Override
    public void navigateOnNotEnoughKarma(String goodieUuid) {
        System.out.println("navigateOnNotEnoughKarma");
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Runs for a fresh fragment and for one restored after recreation, so both get the
        // presenter and the quiz.
        if (fragment instanceof TakeQuizFragment) {
            PresenterView takeQuizFragment = (TakeQuizFragment) fragment;
            presenter.attachView(takeQuizFragment, this);

            presenter.setQuiz(quiz, false, RateeResponseType.TAKE_QUIZ);
            presenter.setStartedFromActivity(true);

            takeQuizFragment.setPresenter(presenter);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the presenter; the activity finishes only when the presenter
        // calls a navigation method that closes it.
        presenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because restored fragments attach during that call and
        // onAttachFragment reads both quiz and presenter.
        quiz = Parcels.unwrap(getIntent().getParcelableExtra("co.solmetro.android.KEY_QUIZ"));
        initPresenter();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The status bar colour resource comes from the quiz's style attribute.
        final int statusBarColor = QuizStyle
                .from(quiz.getAttributes().getStyle())
                .getStatusBarColorRes();
        setStatusBarColor(ContextCompat.getColor(this, statusBarColor));
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would create a duplicate.
        if (savedInstanceState == null) {
            showFragment(R.id.fragment_container, TakeQuizFragment.newInstance(), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void navigateOnRateeResult(String titleString, String descString, RateeResponseType rateeResponseType) {
        // Result, answer and completion all close the screen in the same confirmed way.
        navigateOnCloseScreen(false, true);
    }

    @Override
    public void navigateOnQuizAnswered(String quizUuid, String quizTitle, boolean isCorrectAnswer) {
        navigateOnCloseScreen(false, true);
    }

    @Override
    public void navigateOnQuizCompleted(String titleString, Quiz quiz) {
        navigateOnCloseScreen(false, true);
    }

    @Override
    public void navigateOnCloseScreen(boolean isForDeny, boolean isConfirmed) {
        System.out.println("navigateOnCloseScreen");
        // Only isConfirmed affects the result; without it the activity finishes with the default
        // cancelled result.
        if(isConfirmed) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
