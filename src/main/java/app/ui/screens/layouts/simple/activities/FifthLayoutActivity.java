/*
 * Displays a single fixed layout and adds no logic, fields or input handling.
 */
package app.ui.screens.layouts.simple.activities;

import android.app.Activity;
import android.os.Bundle;

import com.dl.ds.days.matter.R;

public class FifthLayoutActivity extends Activity{
      @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state bundle is only passed up, never read here.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.swdsas_ew_xe_sew_xsw_eas_zyzeaxb49_activity_veaure4);
    }
}
