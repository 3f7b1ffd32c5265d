/*
 * Reports premium membership from a stored boolean flag, which defaults to false.
 */
package h2

import util.PreferenceStore

object PremiumStatus {
    fun isPremiumMember(): Boolean {
        return PreferenceStore.getBoolean("premium_member", false)
    }
}
