/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the document upload of
 * the online proposal, which can't be had: the adapter that gives the address of the B2B upload service
 * (documento/b2b) and that service itself, which the app reaches over Retrofit (ApiService.postB2b). The
 * upload takes the user's sign-in token (of the OpenID provider) and the parts numeroDocumento, hashMD5
 * (hex MD5 of the file) and arquivo, and keeps the document with the proposal.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class ProposalDocumentEndpoints {
    static final String ADAPTER = "/adapters/Apphabitacao_siopi_upload_documento_v1_1_0_ra";
    static final String B2B_UPLOAD = "/b2b/documentos";

    private final StandInServer server;

    ProposalDocumentEndpoints(StandInServer server) {
        this.server = server;
        server.adapter("GET", ADAPTER + "/documento/b2b", this::b2bAddress);
        server.route("POST", B2B_UPLOAD, this::b2bUpload);
    }

    /** {"api": <upload address>, "timeout": seconds, "apiKey": the user's key (made on the first call)}. */
    private Answer b2bAddress(Call call) {
        if (call.user.text("b2bApiKey").isEmpty()) {
            call.user.data.addProperty("b2bApiKey", UUID.randomUUID().toString());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("api", server.url() + B2B_UPLOAD);
        answer.addProperty("timeout", 60);
        answer.addProperty("apiKey", call.user.text("b2bApiKey"));
        return Answer.json(200, answer);
    }

    /** Keeps the uploaded document in the proposal's "documentos"; answers {"HTTPResponse": {"Mensagem": ...}}. */
    private Answer b2bUpload(Call call) throws Exception {
        String authorization = String.valueOf(call.header("Authorization"));
        OpenIdEndpoints.Verified signedIn = authorization.startsWith("Bearer ")
                ? server.openId.verify(authorization.substring(7).trim()) : null;
        if (signedIn == null) {
            return message(401, "Token de acesso ausente ou inválido");
        }
        String number = call.query.getOrDefault("numero-proposta-online", "");
        JsonObject proposal = null;
        for (JsonElement stored : signedIn.user.list("propostas")) {
            if (number.equals(Users.text(stored.getAsJsonObject(), "numeroPropostaOnline"))) {
                proposal = stored.getAsJsonObject();
            }
        }
        if (proposal == null) {
            return message(404, "Proposta " + number + " não encontrada");
        }
        Map<String, byte[]> parts = call.multipart();
        byte[] file = parts.get("arquivo");
        String documentNumber = text(parts.get("numeroDocumento"));
        if (file == null || file.length == 0 || documentNumber.isEmpty()) {
            return message(400, "numeroDocumento e arquivo são obrigatórios");
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(file)) {
            md5.append(String.format("%02x", b));
        }
        if (!md5.toString().equalsIgnoreCase(text(parts.get("hashMD5")))) {
            return message(400, "O hashMD5 não confere com o arquivo");
        }
        if (!proposal.has("documentos")) {
            proposal.add("documentos", new JsonArray());
        }
        JsonObject document = new JsonObject();
        document.addProperty("numeroDocumento", documentNumber);
        document.addProperty("hashMD5", md5.toString());
        document.addProperty("tamanho", file.length);
        proposal.getAsJsonArray("documentos").add(document);
        return message(200, "Documento " + documentNumber + " recebido");
    }

    private static Answer message(int status, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("Mensagem", text);
        JsonObject answer = new JsonObject();
        answer.add("HTTPResponse", data);
        return Answer.json(status, answer);
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8).trim();
    }
}
