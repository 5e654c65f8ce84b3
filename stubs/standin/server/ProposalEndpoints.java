/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the online-proposal adapter
 * (Apphabitacao_propostas_online_v1_0_0_ra) of the online-proposal jobs, which can't be had: creating a proposal
 * (the main buyer's first data), its details, renaming, changing or cancelling it, its pendencies, its validation
 * (the checks behind the dashboard's steps) and its documents checklist. The proposals are the signed-in
 * user's "propostas", the same list that HomeEndpoints answers. Answers in the JSON shapes that
 * ProposalCreateResponse, ProposalDetailsResponse, PendencyResponse, ProposalValidateResponse, CheckListResponse
 * and ErrorResponse read.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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
        server.adapter("POST", ADAPTER + "/{numero}/validar", ProposalEndpoints::validate);
        server.adapter("POST", ADAPTER + "/{numero}/checklist", ProposalEndpoints::checklist);
        server.adapter("GET", ADAPTER + "/{numero}/checklist", ProposalEndpoints::checklist);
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
     * "motivoAlteracao" 3 (cancel) the proposal becomes cancelled (situation 7), which the home's list leaves out,
     * with its "justificativa" kept; with 2 (send) a proposal in filling (situation 1) is sent to CAIXA (situation 8),
     * any other is refused (422). A contracting unit (an agency, alone or a CCA's) marks the service channel
     * chosen ("indicadores" agencia and canalAtendimento). A cancelled proposal can't be changed. 204.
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
            proposal.addProperty("justificativa", Users.text(changes, "justificativa"));
            return Answer.empty(204);
        }
        if ("2".equals(Users.text(changes, "motivoAlteracao"))) {
            if (!"1".equals(Users.text(proposal, "situacaoPropostaOnline"))) {
                return Answer.error(422, "Só uma proposta em preenchimento pode ser enviada");
            }
            proposal.addProperty("situacaoPropostaOnline", "8");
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
        // A chosen agency (alone or a CCA's) is the service channel: that step is done.
        if (!Users.text(changes, "codigoUnidadeContratacao").isEmpty()) {
            JsonObject indicators = proposal.has("indicadores") && proposal.get("indicadores").isJsonObject()
                ? proposal.getAsJsonObject("indicadores") : new JsonObject();
            indicators.addProperty("agencia", "S");
            indicators.addProperty("canalAtendimento", "S");
            proposal.add("indicadores", indicators);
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

    /**
     * {"validacao": {...}}: the proposal's failed checks by feature (1 property, 2 buyers, 5 service channel,
     * 6 simulation), each with one message of result "2", from the proposal's indicators and participants (the
     * app sends a proposal only when no feature is listed).
     * "tipoValidacao" A (updated) runs them anew and keeps the result, numbered after the last, on the proposal; E
     * (existing) answers the kept one, or runs them when there is none. The query's "numeroProposta" must be the path's.
     */
    private static Answer validate(Call call) {
        JsonObject proposal = find(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        String asked = call.query.get("numeroProposta");
        if (asked != null && !asked.equals(call.pathParams.get("numero"))) {
            return Answer.error(400, "O número da proposta da validação não confere");
        }
        String type = call.query.getOrDefault("tipoValidacao", "A");
        if (!type.equals("A") && !type.equals("E")) {
            return Answer.error(400, "Tipo de validação inválido: " + type);
        }
        JsonObject kept = proposal.has("validacao") && proposal.get("validacao").isJsonObject() ? proposal.getAsJsonObject("validacao") : null;
        if (type.equals("A") || kept == null) {
            JsonObject indicators = proposal.has("indicadores") && proposal.get("indicadores").isJsonObject()
                ? proposal.getAsJsonObject("indicadores") : new JsonObject();
            boolean mainBuyer = false;
            if (proposal.has("participantes") && proposal.get("participantes").isJsonArray()) {
                for (JsonElement participant : proposal.getAsJsonArray("participantes")) {
                    mainBuyer |= BuyerEndpoints.main(participant.getAsJsonObject());
                }
            }
            JsonArray features = new JsonArray();
            int failed = feature(features, 1, "Imóvel", "S".equals(Users.text(indicators, "imovel")), "Informe os dados do imóvel.")
                + feature(features, 2, "Participantes", mainBuyer, "Informe os dados do comprador principal.")
                + feature(features, 5, "Canal de atendimento", "S".equals(Users.text(indicators, "agencia"))
                    || "S".equals(Users.text(indicators, "canalAtendimento")), "Escolha o canal de atendimento.")
                + feature(features, 6, "Simulação", "S".equals(Users.text(indicators, "simulacao")), "Escolha a modalidade do financiamento.");
            long number = kept != null && kept.has("numeroValidacao") ? kept.get("numeroValidacao").getAsLong() + 1 : 1;
            kept = new JsonObject();
            kept.addProperty("numeroValidacao", number);
            kept.addProperty("dataHoraValidacao", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
            kept.addProperty("resultadoGeral", failed == 0 ? "1" : "2");
            JsonObject list = new JsonObject();
            list.add("funcionalidade", features);
            kept.add("funcionalidades", list);
            proposal.add("validacao", kept);
        }
        JsonObject answer = new JsonObject();
        answer.add("validacao", kept.deepCopy());
        return Answer.json(200, answer);
    }

    /** Adds a failed feature with its one message (a passed one is not listed); 1 when failed. */
    private static int feature(JsonArray features, int code, String name, boolean passed, String failure) {
        if (passed) {
            return 0;
        }
        JsonObject message = new JsonObject();
        message.addProperty("codigoMensagem", code + "01");
        message.addProperty("descricao", failure);
        message.addProperty("resultado", "2");
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject list = new JsonObject();
        list.add("mensagem", messages);
        JsonObject feature = new JsonObject();
        feature.addProperty("codigoFuncionalidade", code);
        feature.addProperty("nomeFuncionalidade", name);
        feature.add("mensagens", list);
        features.add(feature);
        return 1;
    }

    /** Whether that participant code is the proposal's main buyer. */
    static boolean isMainBuyer(JsonObject proposal, String code) {
        if (!proposal.has("participantes") || !proposal.get("participantes").isJsonArray()) return false;
        for (JsonElement element : proposal.getAsJsonArray("participantes")) {
            JsonObject participant = element.getAsJsonObject();
            if (BuyerEndpoints.main(participant) && code.equals(Users.text(participant, "codigoParticipante"))) return true;
        }
        return false;
    }

    /**
     * {"checklist": {...}}: the documents each participant of the proposal owes at the query's "momento" (5 when
     * none): one responsible per participant (the main buyer's role 1, the others 2) whose identity document and
     * proof of income are "PENDENTE" until the participant's "documentos" hold a document of that category, then
     * "ENVIADO"; the checklist's result 1 when nothing is pending, else 2.
     */
    private static Answer checklist(Call call) {
        JsonObject proposal = find(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        String moment = call.query.getOrDefault("momento", "5");
        if (!moment.matches("\\d+")) {
            return Answer.error(400, "Momento inválido: " + moment);
        }
        String[][] categories = {{"1", "Documento de identificação"}, {"2", "Comprovante de renda"}};
        JsonArray responsibles = new JsonArray();
        boolean pending = false;
        JsonArray participants = proposal.has("participantes") && proposal.get("participantes").isJsonArray()
            ? proposal.getAsJsonArray("participantes") : new JsonArray();
        for (JsonElement element : participants) {
            JsonObject participant = element.getAsJsonObject();
            JsonArray owed = new JsonArray();
            for (String[] category : categories) {
                boolean sent = false;
                if (participant.has("documentos") && participant.get("documentos").isJsonArray()) {
                    for (JsonElement document : participant.getAsJsonArray("documentos")) {
                        sent |= category[0].equals(Users.text(document.getAsJsonObject(), "numeroCategoriaDocumento"));
                    }
                }
                pending |= !sent;
                JsonObject item = new JsonObject();
                item.addProperty("descricaoCategoriaDocumento", category[1]);
                item.addProperty("descricaoResultadoCategoria", sent ? "ENVIADO" : "PENDENTE");
                item.addProperty("numeroCategoriaDocumento", Integer.parseInt(category[0]));
                item.addProperty("numeroResultadoCategoria", sent ? 1 : 2);
                owed.add(item);
            }
            JsonObject owedList = new JsonObject();
            owedList.add("categoriaDocumento", owed);
            boolean main = BuyerEndpoints.main(participant);
            JsonObject responsible = new JsonObject();
            responsible.add("categoriasDocumento", owedList);
            String code = Users.text(participant, "codigoParticipante");
            if (code.matches("\\d+")) {
                responsible.addProperty("codigoParticipante", Long.parseLong(code));
            }
            // The main buyer's data come from the signed-in user, who created the proposal.
            String cpf = Users.text(participant, "cpf");
            String name = Users.text(participant, "nome");
            responsible.addProperty("cpfCnpjParticipante", cpf.isEmpty() && main ? call.user.cpf : cpf);
            responsible.addProperty("nomeResponsavel", name.isEmpty() && main ? call.user.name : name);
            responsible.addProperty("numeroPapel", main ? 1 : 2);
            if (main) {
                // The proposal's terms (those of ProposalTermsEndpoints), pending until the main buyer accepts them.
                JsonArray terms = new JsonArray();
                for (String[] term : ProposalTermsEndpoints.TERMS) {
                    boolean accepted = ProposalTermsEndpoints.accepted(proposal, term[0], term[2]);
                    JsonObject item = new JsonObject();
                    item.addProperty("codigoTermo", Integer.parseInt(term[0]));
                    item.addProperty("nomeTermo", term[1]);
                    item.addProperty("versaoTermo", Integer.parseInt(term[2]));
                    item.addProperty("textoTermo", term[3]);
                    item.addProperty("descricaoResultadoTermo", accepted ? "ACEITO" : "PENDENTE");
                    terms.add(item);
                }
                JsonObject termList = new JsonObject();
                termList.add("termo", terms);
                responsible.add("termos", termList);
            } else if (participant.has("termos")) {
                // An additional buyer's terms, as the data keep them (each accepts them in their own app).
                responsible.add("termos", participant.get("termos"));
            }
            responsible.addProperty("tipoAssociacao", 1);
            responsible.addProperty("tipoPessoa", 1);
            responsibles.add(responsible);
        }
        JsonObject responsibleList = new JsonObject();
        responsibleList.add("responsavel", responsibles);
        JsonObject checklist = new JsonObject();
        checklist.addProperty("dataHoraChecklist", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        checklist.addProperty("descricaoResultadoChecklist", pending ? "PENDENTE" : "CONCLUIDO");
        checklist.addProperty("numeroMomento", Integer.parseInt(moment));
        checklist.addProperty("numeroPropostaOnline", Long.parseLong(call.pathParams.get("numero")));
        checklist.add("responsaveis", responsibleList);
        checklist.addProperty("resultadoChecklist", pending ? 2 : 1);
        JsonObject answer = new JsonObject();
        answer.add("checklist", checklist);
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
