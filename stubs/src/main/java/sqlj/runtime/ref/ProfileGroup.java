/* Stand-in for the SQLJ runtime's sqlj.runtime.ref.ProfileGroup: the profiles of the contexts sharing it, by key. */
package sqlj.runtime.ref;

import java.util.HashMap;
import java.util.Map;

import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.Profile;

public class ProfileGroup {
   private final Map<Object, Profile> profiles = new HashMap<>();

   public synchronized Profile getProfile(Object key) {
      return profiles.computeIfAbsent(key, k -> new Profile());
   }

   public Object getProfileKey(Loader loader, String key) {
      return key;
   }
}
