/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the online
 * proposal's buyer jobs, which can't be had: the proposal's participants (Apphabitacao_siopi_participantes:
 * list, details, create, update, delete). The buyers' localities (siico) are FgtsEndpoints' city lists and
 * details and ServicesEndpoints' zip codes.
 *
 * The participants are kept with the user's proposal ("propostas"[i]."participantes"), where ProposalEndpoints
 * puts the main buyer when it makes the proposal; a proposal that has none yet gets the signed-in user as its
 * main buyer. Answers in the JSON shapes that ParticipantsResponse (Participants, ParticipantItem)
 * and CommonParticipant read; refusals in the ErrorResponse shape.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class BuyerEndpoints {
    private static final String PARTICIPANTS = "/adapters/Apphabitacao_siopi_participantes_v1_0_0_ra/participante";
    /** grupoPapel of a buyer (GrupoPapelEnum.COMPRADOR). */
    private static final String BUYER = "1";

    BuyerEndpoints(StandInServer server) {
        server.adapter("GET", PARTICIPANTS + "/listar", BuyerEndpoints::list);
        server.adapter("GET", PARTICIPANTS + "/detalhar", BuyerEndpoints::details);
        server.adapter("POST", PARTICIPANTS + "/criar", BuyerEndpoints::create);
        server.adapter("PUT", PARTICIPANTS + "/atualizar", BuyerEndpoints::update);
        server.adapter("DELETE", PARTICIPANTS + "/deletar", BuyerEndpoints::delete);
    }

    // ---- participants ----

    /** {"participantes": [{"participante": {...}}]}: the proposal's participants of the role group asked for (all without one). */
    private static Answer list(Call call) {
        JsonObject proposal = proposal(call);
        if (proposal == null) {
            return noProposal(call);
        }
        String role = call.query.getOrDefault("grupoPapel", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : participants(call, proposal)) {
            JsonObject participant = shown(call, e.getAsJsonObject());
            if (role.isEmpty() || role.equals(Users.text(participant, "grupoPapel"))) {
                list.add(item(participant));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("participantes", list);
        return Answer.json(200, answer);
    }

    private static Answer details(Call call) {
        JsonObject proposal = proposal(call);
        if (proposal == null) {
            return noProposal(call);
        }
        JsonObject participant = participant(call, proposal);
        if (participant == null) {
            return noParticipant(call);
        }
        return Answer.json(200, item(shown(call, participant)));
    }

    /**
     * An additional participant from {"participante": {...}}: a name and a valid CPF that no other participant of
     * the proposal has, an adult's birth date (dd/MM/yyyy) when given; its code follows the proposal's highest.
     */
    private static Answer create(Call call) {
        JsonObject proposal = proposal(call);
        Answer refused = refused(call, proposal);
        if (refused != null) {
            return refused;
        }
        JsonObject body = call.json();
        JsonObject sent = body.has("participante") && body.get("participante").isJsonObject() ? body.getAsJsonObject("participante") : null;
        if (sent == null) {
            return Answer.error(400, "Os dados do participante são obrigatórios");
        }
        if (Users.text(sent, "nomeCompleto").trim().isEmpty()) {
            return Answer.error(400, "O nome do participante é obrigatório");
        }
        String cpf = Users.text(sent, "cpfCnpj").replaceAll("\\D", "");
        if (!validCpf(cpf)) {
            return Answer.error(400, "CPF do participante inválido");
        }
        String birth = Users.text(sent, "dataNascimento");
        if (!birth.isEmpty() && !adult(birth)) {
            return Answer.error(400, "O participante deve ter ao menos 18 anos");
        }
        JsonArray participants = participants(call, proposal);
        int next = 1;
        for (JsonElement e : participants) {
            JsonObject other = shown(call, e.getAsJsonObject());
            if (cpf.equals(Users.text(other, "cpfCnpj").replaceAll("\\D", ""))) {
                return Answer.error(409, "Já existe um participante com este CPF na proposta");
            }
            String code = Users.text(other, "codigoParticipante");
            if (code.matches("\\d+") && code.length() > 2) {
                next = Math.max(next, Integer.parseInt(code.substring(code.length() - 2)) + 1);
            }
        }
        JsonObject participant = sent.deepCopy();
        participant.addProperty("cpfCnpj", cpf);
        participant.addProperty("codigoParticipante", Users.text(proposal, "numeroPropostaOnline") + String.format("%02d", next));
        participant.addProperty("compradorPrincipal", "N");
        if (Users.text(participant, "grupoPapel").isEmpty()) {
            participant.addProperty("grupoPapel", BUYER);
        }
        participants.add(participant);
        return Answer.json(201, item(participant));
    }

    /**
     * Changes the participant named by codigoParticipante with the non-null fields of {"participante": {...}};
     * the code, CPF and main-buyer mark stay. An intended FGTS amount must be a positive amount. 204.
     */
    private static Answer update(Call call) {
        JsonObject proposal = proposal(call);
        Answer refused = refused(call, proposal);
        if (refused != null) {
            return refused;
        }
        JsonObject participant = participant(call, proposal);
        if (participant == null) {
            return noParticipant(call);
        }
        JsonObject body = call.json();
        JsonObject sent = body.has("participante") && body.get("participante").isJsonObject() ? body.getAsJsonObject("participante") : null;
        if (sent == null) {
            return Answer.error(400, "Os dados do participante são obrigatórios");
        }
        String amount = Users.text(sent, "valorPretendidoFGTS");
        if (!amount.isEmpty()) {
            double value;
            try {
                value = Double.parseDouble(amount.replace(",", "."));
            } catch (NumberFormatException e) {
                return Answer.error(400, "Valor pretendido de FGTS inválido: " + amount);
            }
            if (value <= 0) {
                return Answer.error(400, "O valor pretendido de FGTS deve ser maior que zero");
            }
        }
        for (String key : sent.keySet()) {
            if (!sent.get(key).isJsonNull() && !key.equals("codigoParticipante") && !key.equals("cpfCnpj")
                    && !key.equals("compradorPrincipal") && !key.equals("principal")) {
                participant.add(key, sent.get(key).deepCopy());
            }
        }
        if ("N".equals(Users.text(sent, "tresAnosFGTS"))) {
            participant.remove("valorPretendidoFGTS");
        }
        return Answer.empty(204);
    }

    /** Takes an additional participant out of the proposal; the main buyer stays. 204. */
    private static Answer delete(Call call) {
        JsonObject proposal = proposal(call);
        Answer refused = refused(call, proposal);
        if (refused != null) {
            return refused;
        }
        JsonObject participant = participant(call, proposal);
        if (participant == null) {
            return noParticipant(call);
        }
        if (main(participant)) {
            return Answer.error(422, "O comprador principal não pode ser excluído da proposta");
        }
        participants(call, proposal).remove(participant);
        return Answer.empty(204);
    }

    /** The user's proposal named by numeroProposta, or null. */
    private static JsonObject proposal(Call call) {
        String number = call.query.getOrDefault("numeroProposta", "");
        for (JsonElement stored : call.user.list("propostas")) {
            if (Users.text(stored.getAsJsonObject(), "numeroPropostaOnline").equals(number)) {
                return stored.getAsJsonObject();
            }
        }
        return null;
    }

    private static Answer noProposal(Call call) {
        return Answer.error(404, "Proposta " + call.query.get("numeroProposta") + " não encontrada");
    }

    private static Answer noParticipant(Call call) {
        return Answer.error(404, "Participante " + call.query.get("codigoParticipante") + " não encontrado na proposta");
    }

    /** Why the proposal takes no change: there is none, or it is cancelled (situation 7); null when it does. */
    private static Answer refused(Call call, JsonObject proposal) {
        if (proposal == null) {
            return noProposal(call);
        }
        return "7".equals(Users.text(proposal, "situacaoPropostaOnline")) ? Answer.error(422, "A proposta está cancelada") : null;
    }

    /** The proposal's participants; a proposal without any gets the signed-in user as its main buyer. */
    private static JsonArray participants(Call call, JsonObject proposal) {
        if (!proposal.has("participantes") || !proposal.get("participantes").isJsonArray()) {
            proposal.add("participantes", new JsonArray());
        }
        JsonArray list = proposal.getAsJsonArray("participantes");
        if (list.isEmpty()) {
            JsonObject buyer = new JsonObject();
            buyer.addProperty("codigoParticipante", Users.text(proposal, "numeroPropostaOnline") + "01");
            buyer.addProperty("principal", "S");
            list.add(buyer);
        }
        return list;
    }

    private static JsonObject participant(Call call, JsonObject proposal) {
        String code = call.query.getOrDefault("codigoParticipante", "");
        for (JsonElement e : participants(call, proposal)) {
            if (Users.text(e.getAsJsonObject(), "codigoParticipante").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean main(JsonObject participant) {
        return "S".equals(Users.text(participant, "principal")) || "S".equals(Users.text(participant, "compradorPrincipal"));
    }

    /**
     * The participant as the app reads it: its role group and main-buyer mark, its birthplace's uf and municipio
     * from the birthplace's IBGE city code; the main buyer is the user.
     */
    private static JsonObject shown(Call call, JsonObject stored) {
        JsonObject participant = stored.deepCopy();
        participant.remove("principal");
        participant.addProperty("compradorPrincipal", main(stored) ? "S" : "N");
        if (Users.text(participant, "grupoPapel").isEmpty()) {
            participant.addProperty("grupoPapel", BUYER);
        }
        JsonObject birthplace = participant.has("naturalidade") && participant.get("naturalidade").isJsonObject()
            ? participant.getAsJsonObject("naturalidade") : new JsonObject();
        for (JsonElement e : FgtsEndpoints.Cities.ALL) {
            JsonObject city = e.getAsJsonObject();
            if (Users.text(city, "ibge").equals(Users.text(birthplace, "codigoMunicipioIBGE"))) {
                birthplace.addProperty("uf", Users.text(city, "uf"));
                birthplace.addProperty("municipio", Users.text(city, "nome"));
            }
        }
        if (main(stored)) {
            participant.addProperty("nomeCompleto", call.user.name);
            participant.addProperty("cpfCnpj", call.user.cpf);
            String birth = call.user.text("dataNascimento");
            if (birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
                birth = birth.substring(8) + "/" + birth.substring(5, 7) + "/" + birth.substring(0, 4);
            }
            participant.addProperty("dataNascimento", birth);
        }
        return participant;
    }

    private static JsonObject item(JsonObject participant) {
        JsonObject item = new JsonObject();
        item.add("participante", participant);
        return item;
    }

    /** Eleven digits, not all alike, with both check digits right. */
    static boolean validCpf(String cpf) {
        if (!cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) {
            return false;
        }
        for (int length = 9; length <= 10; length++) {
            int sum = 0;
            for (int i = 0; i < length; i++) {
                sum += (cpf.charAt(i) - '0') * (length + 1 - i);
            }
            int digit = sum * 10 % 11 % 10;
            if (digit != cpf.charAt(length) - '0') {
                return false;
            }
        }
        return true;
    }

    private static boolean adult(String birth) {
        try {
            return !LocalDate.parse(birth, FgtsEndpoints.DATE).plusYears(18).isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
