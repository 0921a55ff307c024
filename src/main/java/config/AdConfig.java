/*
 * One shared mutable instance, config, holds the app's links and the rewarded ad unit id. The
 * splash screen copies gifUrl and mainUrl into the keyboard's preferences.
 */
package config;

/** The app's link and ad settings. */
public class AdConfig {
    public static final AdConfig config = new AdConfig();

    public String gifUrl = "https://www.example.com/keyboard.gif";
    public String mainUrl = "https://www.example.com/";
    public String quizImageUrl = "https://www.example.com/quiz.png";
    public String quizUrl = "https://www.example.com/quiz";
    public String gameImageUrl = "https://www.example.com/game.png";
    public String gameUrl = "https://www.example.com/game";
    public String rewardedAdId = "test-rewarded-unit";
}
