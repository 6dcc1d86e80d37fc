/* Stand-in for the SQLJ runtime's sqlj.runtime.profile.Loader (a type only; no profiles are loaded). */
package sqlj.runtime.profile;

public interface Loader {
}
