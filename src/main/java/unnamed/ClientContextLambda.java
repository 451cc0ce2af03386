package unnamed;

import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Fills the InnerTube "client" object, as ActionHandler kind 2 does, until ActionHandler.java is
 * in the build: then YtMusicClient builds ActionHandler(this, 2) and this class goes. Without the
 * web-player page scrape it sends the fixed fallback version.
 */
public final class ClientContextLambda implements ViewFunction {
    public final YtMusicClient client;

    public ClientContextLambda(YtMusicClient client, byte kind) {
        this.client = client;
    }

    @Override
    public final Object invoke(Object input) {
        JsonObjectBuilder builder = (JsonObjectBuilder) input;
        builder.put("clientName", JsonValues.of("WEB_REMIX"));
        if (client.apiKey == null) client.apiKey = "1.20250310.01.00";
        builder.put("clientVersion", JsonValues.of(client.apiKey));
        builder.put("hl", JsonValues.of("en"));
        return UnitValue.INSTANCE;
    }
}
