/*
 * Shared Robolectric helpers for screen tests: a themed host activity, draining the paused main
 * looper, faking network state, reading Glide's request tag, resetting ClickGuard between tests,
 * and getting a shown dialog's data binding. They work on the single test application and main
 * looper, so each call affects whatever test runs next on them.
 */
package base

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import util.ClickGuard
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** An activity with the app's theme, to host lists, views and dialogs. */
fun hostActivity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/**
 * Runs every main-looper task due within millis of the paused clock; the default 0 runs only what
 * is already due.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Robolectric's default network lacks the internet capability: give it one, or take the network away. */
fun network(online: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    // A null active network info is how the shadow reports being offline; the call's Unit result
    // is returned.
    if (!online) return shadowOf(manager).setActiveNetworkInfo(null)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // The capabilities go onto the current active network, so a later online check sees internet
    // access.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The Glide request last put into this view, which names its model, e.g. "[model=/a.jpg, ...". */
fun ImageView.glideRequest() = getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()

/** ClickGuard outlives a test while the test clock restarts with each; forget its last click. */
fun forgetLastClick() = ClickGuard::class.java.getDeclaredField("lastClick").run {
    // The field is private, so access must be opened before it can be written.
    isAccessible = true
    // A null target only works because lastClick is a static long field.
    setLong(null, 0L)
}

/** Shows the dialog and returns the binding of the layout it inflated. */
inline fun <reified B : ViewDataBinding> Dialog.shownBinding(): B {
    show()
    // Idling after show lets the dialog finish inflating before its content view is searched.
    idle()
    // The content view's first child is the root of the dialog's own layout; both !! fail if
    // nothing was inflated or it was not inflated through data binding.
    return DataBindingUtil.findBinding<B>(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
}
