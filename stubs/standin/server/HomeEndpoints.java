/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the
 * start, sign-in and home jobs, which can't be had: the signed-in user's contracts, online proposals,
 * a sent proposal's follow-up and push-notification registration. Answers in the JSON shapes that
 * ContractResponse, ProposalFieldResponse, ProposalFollowResponse and ErrorResponse read.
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
        server.adapter("GET", "/adapters/Apphabitacao_propostas_online_v1_0_0_ra/propostas-online/{numero}/acompanhar", HomeEndpoints::followUp);
    }

    /** The follow-up's stages in their order: group code, name. Group 05 is an internal check. */
    private static final String[][] STAGES = {
        {"01", "Proposta enviada"}, {"02", "Análise de crédito"}, {"05", "Conferência interna"},
        {"03", "Avaliação do imóvel"}, {"04", "Análise jurídica"}, {"06", "Emissão do contrato"}, {"07", "Assinatura do contrato"},
    };

    /**
     * {"acompanhamento": {..., "mensagens": {"mensagem": [...]}}} of a proposal sent to CAIXA (situation 8) or
     * finished (6): the stages before the proposal's "etapaAtual" are done (type 1), the current one has its
     * "situacaoEtapaAtual" (4 in analysis, 2 pending), the later ones are not reached (0); a finished proposal has
     * every stage done. 404 for a number the user has not, 422 for a proposal not sent.
     */
    private static Answer followUp(Call call) {
        String number = call.pathParams.get("numero");
        JsonObject proposal = null;
        for (JsonElement stored : call.user.list("propostas")) {
            if (number.equals(Users.text(stored.getAsJsonObject(), "numeroPropostaOnline"))) {
                proposal = stored.getAsJsonObject();
            }
        }
        if (proposal == null) {
            return Answer.error(404, "Proposta " + number + " não encontrada");
        }
        String situation = Users.text(proposal, "situacaoPropostaOnline");
        if (!situation.equals("8") && !situation.equals("6")) {
            return Answer.error(422, "A proposta " + number + " ainda não foi enviada à CAIXA");
        }
        String current = situation.equals("6") ? "" : Users.text(proposal, "etapaAtual");
        boolean passed = false;
        JsonArray messages = new JsonArray();
        for (String[] stage : STAGES) {
            boolean here = stage[0].equals(current);
            String type = here ? Users.text(proposal, "situacaoEtapaAtual") : passed ? "0" : "1";
            passed |= here;
            JsonObject message = new JsonObject();
            message.addProperty("codigoGrupo", stage[0]);
            message.addProperty("nomeGrupo", stage[1]);
            message.addProperty("tipoMensagem", type);
            message.addProperty("descricaoMensagem", stage[1] + (type.equals("1") ? ": etapa concluída."
                : type.equals("2") ? ": há pendências; procure a sua agência."
                : type.equals("4") ? ": em análise pela CAIXA." : ": etapa ainda não iniciada."));
            messages.add(message);
        }
        JsonObject list = new JsonObject();
        list.add("mensagem", messages);
        JsonObject followUp = new JsonObject();
        for (String key : new String[] {"numeroPropostaOnline", "nomeApelidoProposta", "dataCriacao", "situacaoPropostaOnline"}) {
            followUp.addProperty(key, Users.text(proposal, key));
        }
        followUp.addProperty("cpfCliente", call.user.cpf);
        followUp.addProperty("nomeCliente", call.user.name);
        followUp.add("mensagens", list);
        JsonObject answer = new JsonObject();
        answer.add("acompanhamento", followUp);
        return Answer.json(200, answer);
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
