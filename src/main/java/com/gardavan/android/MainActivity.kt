/*
 * Hosts the navigation screens under a header and answers the events those screens post. A tap on
 * the header's back button becomes a HEADER_BACK_PRESS event. Each destination change copies its
 * label into the header title. The activity itself acts on URL, home-page and login events.
 */
package com.gardavan.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.gardavan.android.model.CommonLiveData
import com.gardavan.android.model.CommonViewModel
import com.gardavan.android.util.Constants.LiveDataEventType

/**
 * The launcher: a header with a back button over the account screens. It is the host side of the
 * events that the screens send through [CommonLiveData].
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Scoped to this activity, so a screen that asks ViewModelProvider with this activity as
        // owner shares this instance.
        val events = ViewModelProvider(this)[CommonLiveData::class.java]
        findViewById<TextView>(R.id.headerBack).setOnClickListener {
            // The back button does not navigate here; whatever observes the event decides what
            // happens.
            events.selectItem(CommonViewModel().apply { eventType = LiveDataEventType.HEADER_BACK_PRESS })
        }
        // Throws ClassCastException if the container is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
            findViewById<TextView>(R.id.headerTitle).text = destination.label
        }
        // Observed with the activity's lifecycle; other event types fall to the empty else.
        events.selectedItem.observe(this) { event ->
            when (event.eventType) {
                LiveDataEventType.TYPE_URL_CLICKED ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.data.toString())))
                LiveDataEventType.TYPE_LOAD_HOME_PAGE ->
                    Toast.makeText(this, R.string.home_page_outside, Toast.LENGTH_LONG).show()
                LiveDataEventType.TYPE_LOAD_LOGIN ->
                    Toast.makeText(this, R.string.sign_in_required, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
    }
}
