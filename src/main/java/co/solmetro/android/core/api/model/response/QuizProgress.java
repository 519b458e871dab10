/*
 * Models one quiz-progress record parsed from JSON (id, type, attributes) and offers static
 * helpers over lists of such records. Filtering runs through two private loops: getQuiz returns
 * the first match or null, and getQuizzes collects every match into a new list. Both loops are
 * driven by a QuizSuitableForActionProvider predicate. Status checks compare the attributes'
 * status to "completed", "available" or "started", and quiz ordinals are recognized by exact quiz
 * ids. getProfileAccuracy turns the number of completed core quizzes into a percentage constant,
 * and buildQuiz copies display fields into a new Quiz.
 */
package co.solmetro.android.core.api.model.response;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import co.solmetro.android.core.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NonNull;
import lombok.ToString;

/**
 * Unknown JSON fields are skipped, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@ToString
public class QuizProgress implements Cloneable {

  public static final String USER_QUIZ_PROGRESS = "user_quiz_progress";
  public static final String COMPANY_QUIZ_PROGRESS = "company_quiz_progress";

  /**
   * Returned by getProfileAccuracy when zero or more than five core quizzes are completed.
   */
  public static final int NO_PROFILE_ACCURACY = -1;
  public static final int ACCURACY_43 = 43;
  public static final int ACCURACY_61 = 61;
  public static final int ACCURACY_82 = 82;
  public static final int ACCURACY_87 = 87;
  public static final int ACCURACY_94 = 94;

  @JsonProperty("id")
  String id;

  @JsonProperty("type")
  String type;

  @NonNull
  @JsonProperty("attributes")
  QuizProgressAttributes attributes = new QuizProgressAttributes();

  /**
   * Returns the first record whose quiz id equals quizName, or null when either argument is null
   * or nothing matches. equals is called on quizName, so a record with a null quiz id simply does
   * not match.
   */
  public static QuizProgress findQuizByName(@Nullable final String quizName, @Nullable final List<QuizProgress> quizProgresses) {
    if (quizName == null || quizProgresses == null) {
      return null;
    }

    return getQuiz(quizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        return quizName.equals(quizProgress.getAttributes().getQuizId());
      }
    });
  }

  /**
   * Returns a new list, which is empty when nothing matches or the input is null or empty.
   */
  public static List<QuizProgress> getCompletedAllQuizProgresses(@NonNull final List<QuizProgress> allQuizProgresses) {
    return getQuizzes(allQuizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        return "completed".equals(quizProgress.getAttributes().getStatus());
      }
    });
  }

  public static List<QuizProgress> getCompletedCoreQuizProgresses(@NonNull final List<QuizProgress> allQuizProgresses) {
    return getQuizzes(allQuizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        QuizProgressAttributes attributes = quizProgress.getAttributes();
        // The constant is the receiver of equals, so a null category yields false instead of
        // throwing.
        return "completed".equals(attributes.getStatus()) && QuizCategory.CORE.equals(attributes.getCategory());
      }
    });
  }

  public static List<QuizProgress> getCoreQuizProgressesWithInsights(@NonNull List<QuizProgress> allQuizProgresses) {
    return getQuizzes(allQuizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        // Only emptiness of combined insights decides; the category is not checked here.
        List<Insight> combinedInsights = quizProgress.getAttributes().getCombinedInsights();
        return combinedInsights != null && combinedInsights.size() > 0;
      }
    });
  }

  @Nullable
  public static String[] getFactorsArray(@NonNull QuizProgress quizProgress) {
    // Stays null when there are no insights or the first insight has no factor list. An empty
    // factor list yields an empty array. Factors [A, B] yield {"A", "B"}, with values taken in
    // list order from the first insight only.
    String[] r = null;
    List<Insight> combinedInsights = quizProgress.getAttributes().getCombinedInsights();
    if (combinedInsights != null && combinedInsights.size() > 0) {
      List<Factor> factors = combinedInsights.get(0).getFactors();
      if (factors != null) {
        int size = factors.size();
        r = new String[size];
        for (int i = 0; i < size; i++) {
          r[i] = factors.get(i).getValue();
        }
      }
    }
    return r;
  }

  @Nullable
  public static QuizProgress getFifthQuiz(@Nullable final List<QuizProgress> quizProgresses) {
    return getQuiz(quizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        return quizProgress.isFifthQuiz();
      }
    });
  }

  @Nullable
  public static QuizProgress getFirstQuiz(@Nullable final List<QuizProgress> quizProgresses) {
    return getQuiz(quizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        return quizProgress.isFirstQuiz();
      }
    });
  }

  @Nullable
  public static QuizProgress getFourthQuiz(@Nullable final List<QuizProgress> quizProgresses) {
    return getQuiz(quizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        return quizProgress.isFourthQuiz();
      }
    });
  }

  public static List<QuizProgress> getFunQuizProgressesWithInsights(@NonNull List<QuizProgress> allQuizProgresses) {
    return getQuizzes(allQuizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        // A record counts whenever it has a persona, whatever its status.
        return quizProgress.getAttributes().getPersona() != null;
      }
    });
  }

  @Nullable
  public static String getInsightToOthers(@NonNull QuizProgress quizProgress) {
    String r = null;
    List<Insight> combinedInsights = quizProgress.getAttributes().getCombinedInsights();
    if (combinedInsights != null && combinedInsights.size() > 0) {
      // Only the first insight is consulted; null is returned when the list is null or empty.
      r = combinedInsights.get(0).getInsightToOthers();
    }
    return r;
  }

  @Nullable
  public static String getInsightToSelf(@NonNull QuizProgress quizProgress) {
    String r = null;
    List<Insight> combinedInsights = quizProgress.getAttributes().getCombinedInsights();
    if (combinedInsights != null && combinedInsights.size() > 0) {
      r = combinedInsights.get(0).getInsightToSelf();
    }
    return r;
  }

  public static List<QuizProgress> getNotCompletedQuizProgresses(@NonNull List<QuizProgress> allQuizProgresses) {
    return getQuizzes(allQuizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        // Records with a null status are included, since they are not "completed".
        return !"completed".equals(quizProgress.getAttributes().getStatus());
      }
    });
  }

  /**
   * Maps the number of completed core quizzes to a profile accuracy in percent.
   */
  @ProfileAccuracy
  public static int getProfileAccuracy(@NonNull List<QuizProgress> quizProgressList) {
    int r;
    // Three completed core quizzes give 82; zero or six give NO_PROFILE_ACCURACY (-1).
    int size = getCompletedCoreQuizProgresses(quizProgressList).size();
    switch (size) {
      case 1:
        r = ACCURACY_43;
        break;
      case 2:
        r = ACCURACY_61;
        break;
      case 3:
        r = ACCURACY_82;
        break;
      case 4:
        r = ACCURACY_87;
        break;
      case 5:
        r = ACCURACY_94;
        break;
      default:
        r = NO_PROFILE_ACCURACY;
    }
    return r;
  }

  @Nullable
  public static QuizProgress getSecondQuiz(@Nullable List<QuizProgress> quizProgresses) {
    return getQuiz(quizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        return quizProgress.isSecondQuiz();
      }
    });
  }

  @Nullable
  public static QuizProgress getThirdQuiz(@Nullable List<QuizProgress> quizProgresses) {
    return getQuiz(quizProgresses, new QuizSuitableForActionProvider() {
      @Override
      public boolean suitable(QuizProgress quizProgress) {
        return quizProgress.isThirdQuiz();
      }
    });
  }

  public static boolean isFifthQuiz(@Nullable String quizId) {
    return StringUtils.equals("quiz_005", quizId);
  }

  /**
   * False when the list is null or empty, the quiz is absent, or its status is not "completed".
   * The other *Finished methods follow the same pattern.
   */
  public static boolean isFifthQuizFinished(@Nullable List<QuizProgress> quizProgresses) {
    QuizProgress fifthQuiz = getFifthQuiz(quizProgresses);
    return fifthQuiz != null && fifthQuiz.isCompleted();
  }

  public static boolean isFirstQuiz(@Nullable String quizId) {
    return StringUtils.equals("quiz_001", quizId);
  }

  public static boolean isFirstQuizFinished(@Nullable List<QuizProgress> quizProgresses) {
    QuizProgress firstQuiz = getFirstQuiz(quizProgresses);
    return firstQuiz != null && firstQuiz.isCompleted();
  }

  public static boolean isFourthQuiz(@Nullable String quizId) {
    return StringUtils.equals("quiz_004", quizId);
  }

  public static boolean isFourthQuizFinished(@Nullable List<QuizProgress> quizProgresses) {
    QuizProgress fourthQuiz = getFourthQuiz(quizProgresses);
    return fourthQuiz != null && fourthQuiz.isCompleted();
  }

  public static boolean isSecondQuiz(@Nullable String quizId) {
    return StringUtils.equals("quiz_002", quizId);
  }

  public static boolean isSecondQuizFinished(@Nullable List<QuizProgress> quizProgresses) {
    QuizProgress secondQuiz = getSecondQuiz(quizProgresses);
    return secondQuiz != null && secondQuiz.isCompleted();
  }

  public static boolean isThirdQuiz(@Nullable String quizId) {
    return StringUtils.equals("quiz_003", quizId);
  }

  public static boolean isThirdQuizFinished(@Nullable List<QuizProgress> quizProgresses) {
    QuizProgress thirdQuiz = getThirdQuiz(quizProgresses);
    return thirdQuiz != null && thirdQuiz.isCompleted();
  }

  /**
   * The Quiz id comes from the attributes' quizId, not from this record's own id. Only seven
   * display fields are copied; status, insights and counters are not carried over.
   */
  public static Quiz buildQuiz(QuizProgress quizProgress) {
    QuizAttributes quizAttributes = new QuizAttributes();
    quizAttributes.setName(quizProgress.attributes.name);
    quizAttributes.setTitle(quizProgress.attributes.title);
    quizAttributes.setSynopsis(quizProgress.attributes.synopsis);
    quizAttributes.setSource(quizProgress.attributes.source);
    quizAttributes.setQuizType(quizProgress.attributes.quizType);
    quizAttributes.setIcon(quizProgress.attributes.icon);
    quizAttributes.setIconWithBorder(quizProgress.attributes.iconWithBorder);

    Quiz quiz = new Quiz();
    quiz.setAttributes(quizAttributes);
    quiz.setId(quizProgress.attributes.quizId);
    return quiz;
  }

  private static QuizProgress getQuiz(@Nullable List<QuizProgress> quizProgresses, QuizSuitableForActionProvider quizSuitableForActionProvider) {
    // Null and empty lists both give null. The first match in list order wins, so later duplicates
    // are ignored.
    if (quizProgresses != null && quizProgresses.size() > 0) {
      for (QuizProgress quizProgress : quizProgresses) {
        if (quizSuitableForActionProvider.suitable(quizProgress)) {
          return quizProgress;
        }
      }
    }
    return null;
  }

  private static List<QuizProgress> getQuizzes(List<QuizProgress> allQuizProgresses, QuizSuitableForActionProvider quizSuitableForActionProvider) {
    // Never returns null. The list is new, but its elements are the same record objects as in the
    // input.
    List<QuizProgress> r = new ArrayList<>();
    if (allQuizProgresses != null && allQuizProgresses.size() > 0) {
      for (QuizProgress quizProgress : allQuizProgresses) {
        if (quizSuitableForActionProvider.suitable(quizProgress)) {
          r.add(quizProgress);
        }
      }
    }
    return r;
  }

  public boolean isAvailable() {
    // A started quiz also counts as available.
    return "available".equals(attributes.getStatus()) || isStarted();
  }

  public boolean isCompleted() {
    return "completed".equals(attributes.getStatus());
  }

  public boolean isStarted() {
    return "started".equals(attributes.getStatus());
  }

  /**
   * These instance wrappers feed the ordinal lookups by applying the static id checks to this
   * record's quiz id.
   */
  private boolean isFifthQuiz() {
    return isFifthQuiz(attributes.getQuizId());
  }

  private boolean isFirstQuiz() {
    return isFirstQuiz(attributes.getQuizId());
  }

  private boolean isFourthQuiz() {
    return isFourthQuiz(attributes.getQuizId());
  }

  private boolean isSecondQuiz() {
    return isSecondQuiz(attributes.getQuizId());
  }

  private boolean isThirdQuiz() {
    return isThirdQuiz(attributes.getQuizId());
  }

  @Override
  public QuizProgress clone() throws CloneNotSupportedException {
    // super.clone copies fields shallowly. The attributes are then replaced with their own clone,
    // so editing the copy's attributes does not alter the original.
    QuizProgress r = (QuizProgress) super.clone();
    r.setAttributes(attributes.clone());
    return r;
  }

  /**
   * With SOURCE retention and IntDef, lint can flag any int outside these six values where
   * ProfileAccuracy is expected.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({NO_PROFILE_ACCURACY, ACCURACY_43, ACCURACY_61, ACCURACY_82, ACCURACY_87, ACCURACY_94})
  public @interface ProfileAccuracy {
  }

  /**
   * Predicate that getQuiz and getQuizzes apply to each record in turn.
   */
  private interface QuizSuitableForActionProvider {
    boolean suitable(QuizProgress quizProgress);
  }
}
