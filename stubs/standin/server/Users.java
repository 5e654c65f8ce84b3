/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): the users it knows and the data
 * that each one has on the servers, loaded from the data file (a user object, or an array of them) and
 * changed by the requests.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class Users {
    /** A user: login, CPF and name, and the rest of the user's data as the file and the requests left it. */
    public static final class User {
        public final String login;
        public final String cpf;
        public final String name;
        public final JsonObject data;

        User(JsonObject data) {
            this.data = data;
            this.login = Users.text(data, "login");
            this.cpf = Users.text(data, "cpf");
            this.name = Users.text(data, "nome");
            if (login.isEmpty() || cpf.isEmpty()) {
                throw new IllegalArgumentException("A user needs a login and a cpf: " + data);
            }
        }

        public String text(String key) {
            return Users.text(data, key);
        }

        /** The list under the key, made when missing. */
        public JsonArray list(String key) {
            if (!data.has(key) || !data.get(key).isJsonArray()) {
                data.add(key, new JsonArray());
            }
            return data.getAsJsonArray(key);
        }
    }

    private final List<User> users = new ArrayList<>();

    public static Users load(Path file) throws IOException {
        JsonElement parsed = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        Users loaded = new Users();
        if (parsed.isJsonArray()) {
            for (JsonElement user : parsed.getAsJsonArray()) {
                loaded.users.add(new User(user.getAsJsonObject()));
            }
        } else {
            loaded.users.add(new User(parsed.getAsJsonObject()));
        }
        return loaded;
    }

    /** The user with this login or CPF; null when none. */
    public User find(String loginOrCpf) {
        for (User user : users) {
            if (user.login.equalsIgnoreCase(loginOrCpf) || user.cpf.equals(loginOrCpf)) {
                return user;
            }
        }
        return null;
    }

    /** The first user of the file: the one who signs in when the sign-in names nobody. */
    public User first() {
        return users.get(0);
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
