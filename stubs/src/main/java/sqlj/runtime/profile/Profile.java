/* Stand-in for the SQLJ runtime's sqlj.runtime.profile.Profile (a type only; it holds no SQL). */
package sqlj.runtime.profile;

public class Profile {
}
