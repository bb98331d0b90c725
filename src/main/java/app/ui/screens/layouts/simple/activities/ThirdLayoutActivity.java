/*
 * Displays a fixed layout when the screen starts and keeps no state.
 */
package app.ui.screens.layouts.simple.activities;

import android.app.Activity;
import android.os.Bundle;

import com.dl.ds.days.matter.R;

public class ThirdLayoutActivity extends Activity{
      @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No view references are kept, so the layout only shows its static content.
        setContentView(R.layout.swdsas_ew_xe_sew_xsw_eas_zyzeaxb49_activity_wlaenc2);
    }
}
