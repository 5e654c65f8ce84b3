/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters of the contract
 * services jobs, which can't be had: the due-date adapter (datavencimento: the contract's current due date and
 * its change).
 *
 * The contract's due day is the one its positive identification holds ("identificacaopositiva" →
 * "diavencimentocontrato" in the data file); a change writes the new day there, so later queries (and the
 * positive identification) read it. The next installment falls in the month after the last paid one.
 * Answers are in the JSON shapes of data/after_sales/due_date/model; refusals in the ErrorResponse shape
 * (422 for a change the rules refuse, which the screen shows with the server's message).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class ServicesEndpoints {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The days the change screen offers (its calendar runs 1 to 25). */
    private static final int FIRST_DAY = 1, LAST_DAY = 25;

    ServicesEndpoints(StandInServer server) {
        String dueDate = "/adapters/Apphabitacao_datavencimento_v1_1_0_ra/datavencimento/{id}";
        server.adapter("GET", dueDate + "/consultar-data-vencimento", this::dueDate);
        server.adapter("PUT", dueDate + "/alterar-data-vencimento", this::changeDueDate);
    }

    /** The signed-in user's contract whose number and check digit make the id; null when the user has none such. */
    private static JsonObject contract(Call call) {
        String id = call.pathParams.get("id");
        for (JsonElement stored : call.user.list("contratos")) {
            JsonObject contract = stored.getAsJsonObject();
            if (id.equals(Users.text(contract, "numero") + Users.text(contract, "dv"))) {
                return contract;
            }
        }
        return null;
    }

    private static JsonObject positiveId(JsonObject contract) {
        if (!contract.has("identificacaopositiva")) {
            contract.add("identificacaopositiva", new JsonObject());
        }
        return contract.getAsJsonObject("identificacaopositiva");
    }

    private static int dueDay(JsonObject contract) {
        JsonElement day = positiveId(contract).get("diavencimentocontrato");
        return day == null ? FIRST_DAY : day.getAsInt();
    }

    /** The first day of the month of the next installment: the month after the last paid one (else the reference date's). */
    private static LocalDate nextMonth(JsonObject contract) {
        LocalDate month = null;
        JsonObject data = contract.has("dadosContrato") ? contract.getAsJsonObject("dadosContrato") : new JsonObject();
        if (data.has("prestacoesPagas")) {
            for (JsonElement paid : data.getAsJsonArray("prestacoesPagas")) {
                LocalDate due = LocalDate.parse(Users.text(paid.getAsJsonObject(), "dataVencimento"), DATE).withDayOfMonth(1).plusMonths(1);
                if (month == null || due.isAfter(month)) {
                    month = due;
                }
            }
        }
        if (month == null) {
            String reference = Users.text(contract, "datareferencia");
            month = reference.isEmpty() ? LocalDate.now().withDayOfMonth(1) : LocalDate.parse(reference, DATE).withDayOfMonth(1);
        }
        return month;
    }

    /** GET consultar-data-vencimento: {"dataVencimento", "indexadorContrato", "dataMinima", "dataMaxima"} (dd/MM/yyyy). */
    private Answer dueDate(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        LocalDate month = nextMonth(contract);
        JsonObject answer = new JsonObject();
        answer.addProperty("dataVencimento", month.withDayOfMonth(dueDay(contract)).format(DATE));
        answer.addProperty("indexadorContrato", Users.text(contract, "indexador").isEmpty() ? "TR" : Users.text(contract, "indexador"));
        answer.addProperty("dataMinima", month.withDayOfMonth(FIRST_DAY).format(DATE));
        answer.addProperty("dataMaxima", month.withDayOfMonth(LAST_DAY).format(DATE));
        return Answer.json(200, answer);
    }

    /**
     * PUT alterar-data-vencimento {"diaVencimentoAtual", "diaVencimentoNovo"}: the current day must be the
     * contract's, the new one a day from 1 to 25 other than it. Writes the new day and answers
     * {"dataProximaPrestacao", "diaVencimentoNovo"}.
     */
    private Answer changeDueDate(Call call) {
        JsonObject contract = contract(call);
        if (contract == null) {
            return Answer.error(404, "Contrato não encontrado.");
        }
        JsonObject body = call.json();
        JsonElement current = body.get("diaVencimentoAtual");
        JsonElement wanted = body.get("diaVencimentoNovo");
        if (wanted == null || wanted.isJsonNull()) {
            return Answer.error(422, "Informe o novo dia de vencimento.");
        }
        int day = wanted.getAsInt();
        if (current == null || current.isJsonNull() || current.getAsInt() != dueDay(contract)) {
            return Answer.error(422, "O dia de vencimento atual informado não é o do contrato.");
        }
        if (day < FIRST_DAY || day > LAST_DAY) {
            return Answer.error(422, "O novo dia de vencimento deve estar entre " + FIRST_DAY + " e " + LAST_DAY + ".");
        }
        if (day == dueDay(contract)) {
            return Answer.error(422, "O novo dia de vencimento é igual ao atual.");
        }
        positiveId(contract).addProperty("diavencimentocontrato", day);
        JsonObject answer = new JsonObject();
        answer.addProperty("dataProximaPrestacao", nextMonth(contract).withDayOfMonth(day).format(DATE));
        answer.addProperty("diaVencimentoNovo", day);
        return Answer.json(200, answer);
    }
}
