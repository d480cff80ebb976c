/*
 * Reads a text file from the app's assets into one string and joins its lines with no separator.
 */
package app.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(String fileName, Context context) {
        StringBuilder buf = new StringBuilder();
        try (InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(fileName));
             BufferedReader bufferedReader = new BufferedReader(inputReader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips the line ending, so a file holding "a\nb" comes back as "ab".
                buf.append(line);
            }
        } catch (IOException e) {
            // On an IO error, whatever text was read so far is returned, possibly empty.
            e.printStackTrace();
        }
        return buf.toString();
    }
}
