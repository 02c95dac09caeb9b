package rating;

/** Part of the rating-prompt replacement (see RatingPrompt): told the feedback a low rating sends. */
public interface RatingFormListener {
    void onFormSubmitted(String feedback);
}
