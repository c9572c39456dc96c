// Stand-in for the maker's cross-promotion server, from which com.ralretia.libgocross fetches its list
// (not reachable from this build): a small local server that answers every host app with the same store,
// three apps, their detail pages for the asked country and the app of the what's-new dialog.
package com.ralretia.libgocross.server

import com.ralretia.libgocross.model.AppDetailObj
import com.ralretia.libgocross.model.AppObj

object GoCrossServer {

    class Answer(
        val nameStore: String,
        val policyStore: String,
        val listApp: List<AppObj>,
        val listDetailApp: List<AppDetailObj>,
        val whatNewAppId: String?
    )

    fun listApp(hostAppId: String, countryCode: String): Answer {
        val apps = listOf(
            app(1, "Photo Editor", "com.example.photoeditor", "Edit and frame your photos", "Hot"),
            app(2, "Video Maker", "com.example.videomaker", "Make videos from photos and music", "New"),
            app(3, "PDF Scanner", "com.example.pdfscanner", "Scan documents to PDF", null)
        ).filter { it.appId != hostAppId }
        val details = apps.map { app ->
            AppDetailObj().apply {
                priority = app.priority.toString()
                appName = app.appName
                appId = app.appId
                cta = app.cta
                tagStatus = app.tagStatus
                shortDes = app.shortDes
                longDes = app.shortDes + ". Free, works offline."
                rating = "4.${app.priority + 4}"
                installs = "${app.priority}M+"
                this.countryCode = countryCode
            }
        }
        return Answer("Example Studio", "https://policy.example/apps", apps, details, apps.first().appId)
    }

    private fun app(priority: Int, name: String, id: String, description: String, tag: String?) = AppObj().apply {
        this.priority = priority
        appName = name
        appId = id
        cta = "Light"
        tagStatus = tag
        shortDes = description
        textCta = "Install"
        dynamicLink1 = "https://play.google.com/store/apps/details?id=$id"
    }
}
