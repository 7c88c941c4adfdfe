// Stand-in for Google Play services OSS licenses (com.google.android.gms:play-services-oss-licenses),
// which the registry does not serve. Only the members the app calls: a screen with the title that was
// set above the libraries and their licences, read from res/raw/third_party_license_metadata and
// third_party_licenses as the library reads them (build/prepare.py writes them, as its build plugin does).
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OssLicensesMenuActivity extends Activity {

    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        // The theme draws no action bar: the title heads the list.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(this);
        title.setTextAppearance(android.R.style.TextAppearance_Material_Title);
        title.setPadding(padding, padding, padding, padding);
        title.setText(getTitle());
        ListView list = new ListView(this);
        list.setAdapter(new SimpleAdapter(this, libraries(), android.R.layout.simple_list_item_2,
                new String[] {"name", "licence"}, new int[] {android.R.id.text1, android.R.id.text2}));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(title);
        page.addView(list);
        setContentView(page);
    }

    /** Each line of the metadata, "start:length name": the library and its span of the licences. */
    private List<Map<String, String>> libraries() {
        List<Map<String, String>> libraries = new ArrayList<>();
        Resources resources = getResources();
        int metadata = resources.getIdentifier("third_party_license_metadata", "raw", getPackageName());
        int licences = resources.getIdentifier("third_party_licenses", "raw", getPackageName());
        if (metadata == 0 || licences == 0) {
            return libraries;
        }
        byte[] texts = read(resources, licences);
        for (String line : new String(read(resources, metadata), StandardCharsets.UTF_8).split("\n")) {
            int space = line.indexOf(' ');
            if (space < 0) {
                continue;
            }
            String[] span = line.substring(0, space).split(":");
            String licence = new String(texts, Integer.parseInt(span[0]), Integer.parseInt(span[1]), StandardCharsets.UTF_8);
            libraries.add(Map.of("name", line.substring(space + 1), "licence", licence));
        }
        return libraries;
    }

    private static byte[] read(Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
