package com.dl.days.jnr.ui.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dl.days.jnr.ui.frag.MainFragment

/** The launcher: shows the main page. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, MainFragment()).commit()
        }
    }
}
