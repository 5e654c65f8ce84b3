/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the
 * start, sign-in and home jobs, which can't be had: the signed-in user's contracts, online proposals and
 * push-notification registration. Answers in the JSON shapes that ContractResponse, ProposalFieldResponse
 * and ErrorResponse read.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class HomeEndpoints {
    HomeEndpoints(StandInServer server) {
        server.adapter("GET", "/adapters/Apphabitacao_contrato_v1_1_0_ra/contratos", HomeEndpoints::contracts);
        server.adapter("GET", "/adapters/Apphabitacao_propostas_online_v1_0_0_ra/propostas-online", HomeEndpoints::proposals);
        server.adapter("POST", "/adapters/Apphabitacao_push_notification_v1_2_0_ra/push-notification/registro", HomeEndpoints::registerPush);
    }

    /** {"dados": {"lista": [contract...]}} with the holder's CPF and name on each; 204 when there are none. */
    private static Answer contracts(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement stored : call.user.list("contratos")) {
            JsonObject contract = stored.getAsJsonObject().deepCopy();
            contract.addProperty("cpf", call.user.cpf);
            contract.addProperty("nome", call.user.name);
            list.add(contract);
        }
        if (list.isEmpty()) {
            return Answer.empty(204);
        }
        JsonObject data = new JsonObject();
        data.add("lista", list);
        JsonObject answer = new JsonObject();
        answer.add("dados", data);
        return Answer.json(200, answer);
    }

    /** {"propostas": [{"proposta": {...}}]} of the CPF asked for, which must be the signed-in user's; 204 when none. */
    private static Answer proposals(Call call) {
        String cpf = call.query.getOrDefault("cpfCliente", "");
        if (cpf.isEmpty()) {
            return Answer.error(400, "O parâmetro cpfCliente é obrigatório");
        }
        if (!cpf.equals(call.user.cpf)) {
            return Answer.error(403, "As propostas de outro CPF não podem ser consultadas");
        }
        JsonArray list = new JsonArray();
        for (JsonElement stored : call.user.list("propostas")) {
            JsonObject proposal = stored.getAsJsonObject().deepCopy();
            proposal.addProperty("cpfCliente", call.user.cpf);
            proposal.addProperty("nomeCliente", call.user.name);
            JsonObject item = new JsonObject();
            item.add("proposta", proposal);
            list.add(item);
        }
        if (list.isEmpty()) {
            return Answer.empty(204);
        }
        JsonObject answer = new JsonObject();
        answer.add("propostas", list);
        return Answer.json(200, answer);
    }

    /** Keeps the device's push token (with its tags and system) for the user, replacing the same token; 204. */
    private static Answer registerPush(Call call) {
        JsonObject body = call.json();
        String token = Users.text(body, "token");
        if (token.isEmpty()) {
            return Answer.error(400, "O token do dispositivo é obrigatório");
        }
        JsonArray devices = call.user.list("dispositivos");
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (token.equals(Users.text(devices.get(i).getAsJsonObject(), "token"))) {
                devices.remove(i);
            }
        }
        JsonObject device = new JsonObject();
        device.addProperty("token", token);
        device.add("tags", body.has("tags") ? body.get("tags") : new JsonArray());
        device.addProperty("system", Users.text(body, "system"));
        devices.add(device);
        return Answer.empty(204);
    }
}
