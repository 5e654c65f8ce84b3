/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the online-proposal adapter
 * (Apphabitacao_propostas_online_v1_0_0_ra) of the online-proposal jobs, which can't be had: creating a proposal
 * (the main buyer's first data), its details, renaming, changing or cancelling it, and its pendencies. The proposals are the signed-in
 * user's "propostas", the same list that HomeEndpoints answers. Answers in the JSON shapes that
 * ProposalCreateResponse, ProposalDetailsResponse, PendencyResponse and ErrorResponse read.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class ProposalEndpoints {
    private static final String ADAPTER = "/adapters/Apphabitacao_propostas_online_v1_0_0_ra/propostas-online";
    /** The steps' indicators that a new proposal starts with, none done. */
    private static final String[] INDICATORS = {"imovel", "simulacao", "agencia", "convenio", "taxaBoleto", "validacao", "canalAtendimento"};

    ProposalEndpoints(StandInServer server) {
        server.adapter("POST", ADAPTER, ProposalEndpoints::create);
        server.adapter("GET", ADAPTER + "/{numero}", ProposalEndpoints::details);
        server.adapter("PUT", ADAPTER + "/{numero}", ProposalEndpoints::update);
        server.adapter("GET", ADAPTER + "/{numero}/pendencias", ProposalEndpoints::pendencies);
    }

    /**
     * Makes an "in filling" proposal of the user from {"propostaOnline": {...}} with its nickname (required) and
     * the main buyer's data; the number follows the highest one the user has. Answers its number and the main
     * buyer's participant code.
     */
    private static Answer create(Call call) {
        JsonObject body = call.json();
        JsonObject data = body.has("propostaOnline") && body.get("propostaOnline").isJsonObject()
            ? body.getAsJsonObject("propostaOnline") : new JsonObject();
        String name = Users.text(data, "nomeApelidoProposta").trim();
        if (name.isEmpty()) {
            return Answer.error(400, "O nome da proposta é obrigatório");
        }
        JsonArray proposals = call.user.list("propostas");
        long number = LocalDate.now().getYear() * 1_000_000L;
        for (JsonElement stored : proposals) {
            String other = Users.text(stored.getAsJsonObject(), "numeroPropostaOnline");
            if (other.matches("\\d+")) {
                number = Math.max(number, Long.parseLong(other));
            }
        }
        String proposalNumber = String.valueOf(number + 1);
        JsonObject proposal = new JsonObject();
        proposal.addProperty("nomeApelidoProposta", name);
        proposal.addProperty("numeroPropostaOnline", proposalNumber);
        proposal.addProperty("dataCriacao", LocalDate.now().toString());
        proposal.addProperty("situacaoPropostaOnline", "1");
        proposal.addProperty("categoriaFinanciamento", Users.text(data, "categoriaFinanciamento"));
        proposal.addProperty("tipoProposta", "1");
        JsonObject indicators = new JsonObject();
        for (String indicator : INDICATORS) {
            indicators.addProperty(indicator, "N");
        }
        proposal.add("indicadores", indicators);
        JsonObject buyer = data.deepCopy();
        buyer.remove("nomeApelidoProposta");
        String participant = proposalNumber + "01";
        buyer.addProperty("codigoParticipante", participant);
        buyer.addProperty("principal", "S");
        JsonArray buyers = new JsonArray();
        buyers.add(buyer);
        proposal.add("participantes", buyers);
        proposals.add(proposal);

        JsonObject created = new JsonObject();
        created.addProperty("numeroPropostaOnline", proposalNumber);
        created.addProperty("codigoParticipante", participant);
        JsonObject answer = new JsonObject();
        answer.add("propostaOnline", created);
        return Answer.json(201, answer);
    }

    /** {"propostaOnline": {...}}: the user's proposal with the path's number, with the client's CPF and name. */
    private static Answer details(Call call) {
        JsonObject proposal = find(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        JsonObject copy = proposal.deepCopy();
        copy.addProperty("cpfCliente", call.user.cpf);
        copy.addProperty("nomeCliente", call.user.name);
        JsonObject answer = new JsonObject();
        answer.add("propostaOnline", copy);
        return Answer.json(200, answer);
    }

    /**
     * Changes the fields that {"propostaOnline": {...}} carries (the nickname of a rename, among them); with
     * "motivoAlteracao" 3 (cancel) the proposal becomes cancelled (situation 7), which the home's list leaves out.
     * A cancelled proposal can't be changed. 204.
     */
    private static Answer update(Call call) {
        JsonObject proposal = find(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        JsonObject body = call.json();
        if (!body.has("propostaOnline") || !body.get("propostaOnline").isJsonObject()) {
            return Answer.error(400, "Os dados da proposta são obrigatórios");
        }
        if ("7".equals(Users.text(proposal, "situacaoPropostaOnline"))) {
            return Answer.error(422, "A proposta está cancelada");
        }
        JsonObject changes = body.getAsJsonObject("propostaOnline");
        if ("3".equals(Users.text(changes, "motivoAlteracao"))) {
            proposal.addProperty("situacaoPropostaOnline", "7");
            return Answer.empty(204);
        }
        if (changes.has("nomeApelidoProposta") && Users.text(changes, "nomeApelidoProposta").trim().isEmpty()) {
            return Answer.error(400, "O nome da proposta é obrigatório");
        }
        for (String key : changes.keySet()) {
            if (!changes.get(key).isJsonNull() && !key.equals("motivoAlteracao") && !key.equals("justificativa")) {
                proposal.add(key, changes.get(key).deepCopy());
            }
        }
        return Answer.empty(204);
    }

    /**
     * {"pendencias": {"pendencia": [...]}}: the open issues kept on the proposal (numeroAssunto, nomeAssunto,
     * descricao, dataHoraCriacao, situacao, solucao), none for a new one.
     */
    private static Answer pendencies(Call call) {
        JsonObject proposal = find(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        JsonArray list = new JsonArray();
        if (proposal.has("pendencias") && proposal.get("pendencias").isJsonArray()) {
            for (JsonElement pendency : proposal.getAsJsonArray("pendencias")) {
                if (!"RESOLVIDA".equals(Users.text(pendency.getAsJsonObject(), "situacao"))) {
                    list.add(pendency.deepCopy());
                }
            }
        }
        JsonObject pendencies = new JsonObject();
        pendencies.add("pendencia", list);
        JsonObject answer = new JsonObject();
        answer.add("pendencias", pendencies);
        return Answer.json(200, answer);
    }

    /** The user's proposal with the path's number, or null. */
    private static JsonObject find(Call call) {
        String number = call.pathParams.get("numero");
        for (JsonElement stored : call.user.list("propostas")) {
            if (Users.text(stored.getAsJsonObject(), "numeroPropostaOnline").equals(number)) {
                return stored.getAsJsonObject();
            }
        }
        return null;
    }
}
