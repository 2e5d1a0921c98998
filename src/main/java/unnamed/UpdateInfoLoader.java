package unnamed;

import com.google.gson.Gson;

/**
 * Reads the update check's answer, a JSON object of {@link UpdateInfo}'s fields, into UpdateInfo.
 */
public class UpdateInfoLoader extends ConfigLoader {

    @Override
    public UpdateInfo load(String response) throws Exception {
        // Gson returns null for empty input, which ServiceTask turns into an error; malformed JSON
        // throws.
        return new Gson().fromJson(response, UpdateInfo.class);
    }
}
