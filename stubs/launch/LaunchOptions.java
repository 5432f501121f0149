// Compile copy of the androidx.activity launch options type as R8 merged it; no job runs it.
package launch;

public final class LaunchOptions {
}
