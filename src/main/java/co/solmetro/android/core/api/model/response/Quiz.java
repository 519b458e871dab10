/*
 * Jackson model of a quiz, with Lombok accessors, that ignores unknown JSON keys. attributes
 * defaults to a new QuizAttributes, and isFirstQuiz passes that object's quiz key to QuizProgress.
 */
package co.solmetro.android.core.api.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NonNull;

/**
 * A quiz.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Quiz {
    @JsonProperty("id")
    String id;
    @JsonProperty("type")
    String type;
    @NonNull
    @JsonProperty("attributes")
    QuizAttributes attributes = new QuizAttributes();

    public boolean isFirstQuiz() {
        return QuizProgress.isFirstQuiz(attributes.getQuizKey());
    }
}
