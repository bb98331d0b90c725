/*
 * Displays a single fixed layout when created, and stores and handles nothing else.
 */
package app.ui.screens.layouts.simple.activities;

import android.app.Activity;
import android.os.Bundle;

import com.dl.ds.days.matter.R;

public class SeventhLayoutActivity extends Activity{
      @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views are fully static, so nothing needs restoring from the bundle.
        setContentView(R.layout.swdsas_ew_xe_sew_xsw_eas_zyzeaxb49_activity_kkgsfg6);
    }
}
