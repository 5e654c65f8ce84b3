/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the property adapter
 * (Apphabitacao_imovel_v1_0_0_ra) of the engineering-assessment job, which can't be had: the property
 * appraisals that the signed-in user ordered and each one's status with its appraisal-fee boleto. The
 * appraisals are the user's "avaliacoesImoveis" (demo-user.json); the fee boleto is issued on the first
 * status request of an appraisal still waiting for payment and kept there, and it expires on its due date.
 * Answers in the JSON shapes that ServiceOrderResponse and EngineeringResponse read.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

final class EngineeringEndpoints {
    private static final String ADAPTER = "/adapters/Apphabitacao_imovel_v1_0_0_ra/imoveis";
    private static final DateTimeFormatter BR = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** Statuses of an appraisal whose fee is still to be paid: its boleto is issued on request. */
    private static final String WAITING_PAYMENT = "MN2033";
    private static final String EXPIRED = "MN2054";
    private static final int DAYS_TO_PAY = 7;

    EngineeringEndpoints(StandInServer server) {
        server.adapter("GET", ADAPTER + "/avaliacoes-imoveis", EngineeringEndpoints::assessments);
        server.adapter("GET", ADAPTER + "/taxa-avaliacao/{property}/{assessment}", EngineeringEndpoints::status);
    }

    /** {"avaliacoes": {"avaliacao": [...]}} of the CPF asked for, which must be the signed-in user's; 204 when none. */
    private static Answer assessments(Call call) {
        String cpf = call.query.getOrDefault("cpf-cnpj", "");
        if (cpf.isEmpty()) {
            return Answer.error(400, "O parâmetro cpf-cnpj é obrigatório");
        }
        if (!cpf.equals(call.user.cpf) && !cpf.equalsIgnoreCase(call.user.login)) {
            return Answer.error(403, "As avaliações de outro CPF não podem ser consultadas");
        }
        JsonArray list = new JsonArray();
        for (JsonElement stored : call.user.list("avaliacoesImoveis")) {
            JsonObject assessment = stored.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String name : new String[] {"identificacaoAvaliacao", "ordemServico", "dataAbertura", "imovel"}) {
                if (assessment.has(name)) {
                    item.add(name, assessment.get(name).deepCopy());
                }
            }
            list.add(item);
        }
        if (list.isEmpty()) {
            return Answer.empty(204);
        }
        JsonObject assessments = new JsonObject();
        assessments.add("avaliacao", list);
        JsonObject answer = new JsonObject();
        answer.add("avaliacoes", assessments);
        return Answer.json(200, answer);
    }

    /** {"avaliacao": {status, description, boleto, imovel}} of one of the user's appraisals; 404 when it is not theirs. */
    private static Answer status(Call call) {
        String property = call.pathParams.get("property");
        String id = call.pathParams.get("assessment");
        JsonObject assessment = null;
        for (JsonElement stored : call.user.list("avaliacoesImoveis")) {
            JsonObject candidate = stored.getAsJsonObject();
            JsonObject estate = candidate.has("imovel") ? candidate.getAsJsonObject("imovel") : new JsonObject();
            if (id.equals(Users.text(candidate, "identificacaoAvaliacao")) && property.equals(Users.text(estate, "codigoImovel"))) {
                assessment = candidate;
            }
        }
        if (assessment == null) {
            return Answer.error(404, "Avaliação " + id + " do imóvel " + property + " não encontrada");
        }
        LocalDate today = LocalDate.now();
        String code = Users.text(assessment, "codigoSituacaoAvaliacao");
        if (WAITING_PAYMENT.equals(code) && !assessment.has("boleto")) {
            assessment.add("boleto", boleto(assessment, today, today.plusDays(DAYS_TO_PAY)));
        }
        if (WAITING_PAYMENT.equals(code)
                && LocalDate.parse(Users.text(assessment.getAsJsonObject("boleto"), "dataVencimento"), BR).isBefore(today)) {
            code = EXPIRED;
            assessment.addProperty("codigoSituacaoAvaliacao", code);
            assessment.addProperty("descricaoSituacaoAvaliacao", "O boleto da taxa de avaliação venceu sem pagamento.");
        }
        JsonObject status = new JsonObject();
        status.addProperty("codigoSituacaoAvaliacao", code);
        status.addProperty("descricaoSituacaoAvaliacao", Users.text(assessment, "descricaoSituacaoAvaliacao"));
        status.addProperty("identificacaoAvaliacao", id);
        status.addProperty("ordemServico", Users.text(assessment, "ordemServico"));
        if (WAITING_PAYMENT.equals(code)) {
            status.add("boleto", assessment.get("boleto").deepCopy());
        }
        if (assessment.has("imovel")) {
            status.add("imovel", assessment.get("imovel").deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("avaliacao", status);
        return Answer.json(200, answer);
    }

    /** A fee boleto of the bank (104): bar code with its check digit and the typed line made from it. */
    private static JsonObject boleto(JsonObject assessment, LocalDate issued, LocalDate due) {
        BigDecimal fee = new BigDecimal(Users.text(assessment, "valorTaxa")).setScale(2);
        long factor = 1000 + ChronoUnit.DAYS.between(LocalDate.of(2022, 5, 29), due) % 9000;
        String order = Users.text(assessment, "ordemServico").replaceAll("\\D", "");
        String free = String.format(Locale.ROOT, "%25s", order.length() > 25 ? order.substring(0, 25) : order).replace(' ', '0');
        String value = String.format(Locale.ROOT, "%010d", fee.movePointRight(2).longValueExact());
        String noDigit = "1049" + factor + value + free;
        String barCode = noDigit.substring(0, 4) + mod11(noDigit) + noDigit.substring(4);
        String f1 = barCode.substring(0, 4) + barCode.substring(19, 24);
        String f2 = barCode.substring(24, 34);
        String f3 = barCode.substring(34, 44);
        String line = f1 + mod10(f1) + f2 + mod10(f2) + f3 + mod10(f3) + barCode.charAt(4) + barCode.substring(5, 19);
        JsonObject boleto = new JsonObject();
        boleto.addProperty("dataGeracao", issued.format(BR));
        boleto.addProperty("dataVencimento", due.format(BR));
        boleto.addProperty("codigoBarra", barCode);
        boleto.addProperty("valor", fee.toPlainString());
        boleto.addProperty("linhaDigitavel", line);
        return boleto;
    }

    private static int mod10(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 2; i >= 0; i--, weight = weight == 2 ? 1 : 2) {
            int product = (digits.charAt(i) - '0') * weight;
            sum += product / 10 + product % 10;
        }
        return (10 - sum % 10) % 10;
    }

    private static int mod11(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 2; i >= 0; i--, weight = weight == 9 ? 2 : weight + 1) {
            sum += (digits.charAt(i) - '0') * weight;
        }
        int digit = 11 - sum % 11;
        return digit == 0 || digit > 9 ? 1 : digit;
    }
}
