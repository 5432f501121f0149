// Compile copy of the androidx.activity launch options type under the name the app uses; no job runs it.
package launch;

public final class LaunchOptions {
}
