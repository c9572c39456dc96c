/*
 * Shows a first-launch policy screen and skips it on later launches. onViewCreated builds a span
 * sentence whose bold, coloured middle part opens the privacy page in a browser, and it wires a
 * Done button. When Done is pressed, the code stores "firstopen" as false in Hawk and then
 * navigates to the splash fragment. On later launches that stored false flag makes onViewCreated
 * navigate to the splash fragment straight away.
 */
package com.ralderex.qrcode.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.ralderex.qrcode.R
import com.ralderex.qrcode.utils.AppOpenManager
import com.orhanobut.hawk.Hawk
import com.test.dialognew.setPreventDoubleClick

class FirstFragment : Fragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This sets the shared AppOpenManager flag to true while this screen is up, and
        // ReSplashFragment sets the same flag on entry.
        AppOpenManager.isNotShowOpenApp = true
        val simplifySpanBuild = SimplifySpanBuild()
        // The text is built as policy_description_1, a space, the clickable description_2 unit,
        // and then the fixed note sentence. The click unit is bound to tvClick, which is the same
        // TextView that receives the built text below.
        simplifySpanBuild.append(getString(R.string.policy_description_1)).append(" ")
                .append(SpecialTextUnit(getString(R.string.policy_description_2))
                        .setClickableUnit(SpecialClickableUnit(requireView().findViewById(R.id.tvClick)) { widget, clickableUnit ->
                            context?.let {
                                // context is null once the fragment is detached, so a click at
                                // that point opens nothing.
                                openBrowser(it,
                                        "https://policy.example/privacy")
                            }
                        }.setTag("2")).setTextColor(Color.parseColor("#22A8F4")).setTextStyle(Typeface.BOLD))
                .append(". Note: The Privacy Policy describes how data is handled in this service.")

        requireView().findViewById<TextView>(R.id.tvClick).text = simplifySpanBuild.build()

        val tvDone = requireView().findViewById<TextView>(R.id.tvDone)
        tvDone.setPreventDoubleClick(500) {
            try {
                // The flag is written before navigate is called, so it persists even if navigation
                // throws and the exception is swallowed.
                Hawk.put("firstopen", false)
                findNavController().navigate(R.id.reSplashFragment)

            } catch (e: Exception) {
            }
        }

        // The default of true keeps a fresh install, which has no stored key, on this screen. Only
        // an explicit stored false skips the screen. Note that this check runs after the click
        // listener has been set.
        val firstopen = Hawk.get("firstopen", true)
        if (firstopen == false) {
            findNavController().navigate(R.id.reSplashFragment)

        }
    }

    fun openBrowser(context: Context, url: String) {
        var url = url
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // If no app can handle ACTION_VIEW, startActivity throws. The exception is caught and
            // only printed, so nothing opens.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
