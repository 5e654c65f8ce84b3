/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the terms adapter of the
 * online proposal (Apphabitacao_termo_proposta_online_v1_0_0_ra), which can't be had. Each proposal of the
 * signed-in user has the user as main buyer (numeroPapel 1, codigoParticipante = the CPF's digits); the terms
 * each participant must accept are the TERMS below, at their current version. An acceptance (PUT termos) is
 * kept in the proposal's "termosAceitos"; the checklist of a CPF lists only the terms not yet accepted.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class ProposalTermsEndpoints {
    static final String ADAPTER = "/adapters/Apphabitacao_termo_proposta_online_v1_0_0_ra/termos-propostas-online";

    /** code, name, version, text. */
    static final String[][] TERMS = {
            {"11", "Termo de consentimento LGPD", "3", "Autorizo o tratamento dos meus dados pessoais para a proposta de financiamento."},
            {"12", "Autorização de consulta SCR", "1", "Autorizo a consulta às informações do Sistema de Informações de Crédito."},
    };

    ProposalTermsEndpoints(StandInServer server) {
        server.adapter("GET", ADAPTER + "/checklists-termos/{cpf}/{moment}", this::checklist);
        server.adapter("PUT", ADAPTER + "/termos", this::accept);
    }

    private static long participantCode(Users.User user) {
        return Long.parseLong(user.cpf.replaceAll("\\D", ""));
    }

    static boolean accepted(JsonObject proposal, String code, String version) {
        if (!proposal.has("termosAceitos")) return false;
        for (JsonElement e : proposal.getAsJsonArray("termosAceitos")) {
            JsonObject t = e.getAsJsonObject();
            if (code.equals(Users.text(t, "codigoTermo")) && version.equals(Users.text(t, "versaoTermo"))) return true;
        }
        return false;
    }

    /** {"checklist": {"cpfCnpjParticipante", "participantes": {"participante": [{..., "termos": {"termo": [...]}}]}}}. */
    private Answer checklist(Call call) {
        String cpf = call.pathParams.get("cpf").replaceAll("\\D", "");
        if (!cpf.equals(call.user.cpf.replaceAll("\\D", ""))) {
            return Answer.error(403, "O CPF informado não é o do usuário");
        }
        JsonArray participants = new JsonArray();
        for (JsonElement stored : call.user.list("propostas")) {
            JsonObject proposal = stored.getAsJsonObject();
            JsonArray pending = new JsonArray();
            for (String[] term : TERMS) {
                if (accepted(proposal, term[0], term[2])) continue;
                JsonObject t = new JsonObject();
                t.addProperty("tipoAssociacao", 1);
                t.addProperty("nomeResponsavelTermo", call.user.name);
                t.addProperty("tipoPessoa", "F");
                t.addProperty("codigoTermo", term[0]);
                t.addProperty("nomeTermo", term[1]);
                t.addProperty("versaoTermo", Long.parseLong(term[2]));
                t.addProperty("responsavelAssinaturaTermo", 1);
                t.addProperty("textoTermo", term[3]);
                t.addProperty("situacaoAceite", 1);
                pending.add(t);
            }
            if (pending.size() == 0) continue;
            JsonObject participant = new JsonObject();
            participant.addProperty("codigoParticipante", participantCode(call.user));
            participant.addProperty("numeroPapel", 1);
            participant.addProperty("tipoProposta", Users.text(proposal, "tipoProposta"));
            participant.addProperty("numeroPropostaOnline", Long.parseLong(Users.text(proposal, "numeroPropostaOnline")));
            participant.addProperty("numeroMomento", Long.parseLong(call.pathParams.get("moment")));
            participant.addProperty("indicadorChecklistAtualizado", "S");
            JsonObject terms = new JsonObject();
            terms.add("termo", pending);
            participant.add("termos", terms);
            participants.add(participant);
        }
        JsonObject list = new JsonObject();
        list.add("participante", participants);
        JsonObject checklist = new JsonObject();
        checklist.addProperty("cpfCnpjParticipante", cpf);
        checklist.add("participantes", list);
        JsonObject answer = new JsonObject();
        answer.add("checklist", checklist);
        return Answer.json(200, answer);
    }

    /** Body {codigoParticipante, numeroPropostaOnline, tipoAssociacao, termos: {termo: [{versaoTermo, codigoTermo, situacaoAceite}]}}. */
    private Answer accept(Call call) {
        JsonObject body = call.json();
        String number = Users.text(body, "numeroPropostaOnline");
        JsonObject proposal = null;
        for (JsonElement stored : call.user.list("propostas")) {
            if (number.equals(Users.text(stored.getAsJsonObject(), "numeroPropostaOnline"))) proposal = stored.getAsJsonObject();
        }
        if (proposal == null) return Answer.error(404, "Proposta " + number + " não encontrada");
        if (!String.valueOf(participantCode(call.user)).equals(Users.text(body, "codigoParticipante"))
                && !ProposalEndpoints.isMainBuyer(proposal, Users.text(body, "codigoParticipante"))) {
            return Answer.error(400, "Participante não pertence à proposta");
        }
        JsonArray given = body.has("termos") && body.getAsJsonObject("termos").has("termo")
                ? body.getAsJsonObject("termos").getAsJsonArray("termo") : new JsonArray();
        if (given.size() == 0) return Answer.error(400, "Nenhum termo informado");
        for (JsonElement e : given) {
            JsonObject t = e.getAsJsonObject();
            String code = Users.text(t, "codigoTermo");
            String version = Users.text(t, "versaoTermo");
            boolean current = false;
            for (String[] term : TERMS) current |= term[0].equals(code) && term[2].equals(version);
            if (!current) return Answer.error(409, "Termo " + code + " versão " + version + " não é a versão vigente");
        }
        if (!proposal.has("termosAceitos")) proposal.add("termosAceitos", new JsonArray());
        for (JsonElement e : given) {
            JsonObject t = e.getAsJsonObject();
            if (!"2".equals(Users.text(t, "situacaoAceite")) || accepted(proposal, Users.text(t, "codigoTermo"), Users.text(t, "versaoTermo"))) continue;
            JsonObject kept = new JsonObject();
            kept.addProperty("codigoTermo", Users.text(t, "codigoTermo"));
            kept.addProperty("versaoTermo", Users.text(t, "versaoTermo"));
            kept.addProperty("codigoParticipante", Users.text(body, "codigoParticipante"));
            proposal.getAsJsonArray("termosAceitos").add(kept);
        }
        return Answer.json(200, new JsonObject());
    }
}
