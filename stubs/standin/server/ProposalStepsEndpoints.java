/*
 * Part of the stand-in server (see StandInServer; README, "Stand-ins"): stands for the adapters behind the later
 * steps of the online proposal, which can't be had: the bank-owned properties and the proposal's property
 * (Apphabitacao_imovel), the registry offices of a city (Apphabitacao_cartorio), the service channel, the agencies
 * and the CCAs (Apphabitacao_propostas_online, Apphabitacao_agencia_habitacao, Apphabitacao_lista_cca), the
 * simulation of the financing and its link to the proposal (Apphabitacao_simulador, Apphabitacao_vincula_simulacao,
 * propostas-online/{n}/simulacao) and the proposal's documents in SIOPI (Apphabitacao_siopi_upload_documento).
 * The catalogs (bank-owned properties, agencies, CCAs) are the demo data's "imoveisCaixa", "agencias" and
 * "convenios"; what a request chooses is kept with the user's proposal. Answers in the JSON shapes that
 * PropertyCaixaResponse, RegistryResponse, AgencyResponse, CCAResponse, ChanelServiceReponse,
 * SimulationResponse, SimulationProductsResponse, DocumentTypeResponse, DocumentProposalListResponse,
 * DocumentUploadResponse and ErrorResponse read.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.server.StandInServer.Answer;
import standin.server.StandInServer.Call;

/**
 * Registers one handler per route with the server in the constructor; each handler reads the
 * signed-in user's JSON data, and the writing routes change it in place. Proposals are found by
 * the path's "numero" through proposal(), and the property and simulation steps mark themselves
 * done with "S" under the proposal's "indicadores". calculate() works out a simulation when
 * simulate() keeps its inputs, under a code counted from the user's "simulacoes" list, and again
 * each time the proposal's simulation is read, so only inputs are stored and never installments.
 * amount() reads money in both "1234.56" and "1.234,56" forms and gives null on empty or
 * unparseable text; money() writes it back as two-decimal strings rounded half up. Broken rules
 * end in an error answer, mostly 400 for missing input, 404 for unknown records and 409 or 422 for
 * rule breaks, while calculate() throws IllegalArgumentException, which both of its callers turn
 * into 422.
 */
final class ProposalStepsEndpoints {
    private static final String PROPOSALS = "/adapters/Apphabitacao_propostas_online_v1_0_0_ra/propostas-online";
    private static final String PROPERTY = "/adapters/Apphabitacao_imovel_v1_0_0_ra";
    private static final String SIMULATOR = "/adapters/Apphabitacao_simulador_v2_0_0_ra/simulacoes/v2";
    private static final String DOCUMENTS = ProposalDocumentEndpoints.ADAPTER + "/documento";
    /** The financing's limits: the least property value and the share of it that can be financed. */
    private static final BigDecimal LEAST_VALUE = new BigDecimal("50000");
    private static final BigDecimal MOST_FINANCED_SHARE = new BigDecimal("0.80");
    private static final int MOST_TERM = 420;
    /** Insurers quoted in a simulation: code, name and the monthly MIP (on the debt) and DFI (on the value) rates. */
    private static final Object[][] INSURERS = {
            {"1", "CAIXA SEGURADORA", "0.000220", "0.000090"}, {"2", "SULAMERICA SEGUROS", "0.000250", "0.000080"}};
    /** The documents a category asks for: category, document type number, name, most size in KB, file types. */
    private static final Object[][] DOCUMENT_TYPES = {
            {1, 11, "RG - Carteira de identidade", 4096}, {1, 12, "CNH - Carteira de motorista", 4096},
            {2, 21, "Contracheque", 4096}, {2, 22, "Declaração de imposto de renda", 8192}};

    ProposalStepsEndpoints(StandInServer server) {
        server.adapter("GET", PROPERTY + "/imoveis/{codigo}", ProposalStepsEndpoints::bankProperty);
        server.adapter("GET", PROPERTY + "/propostas-online/{numero}/imoveis", ProposalStepsEndpoints::proposalProperty);
        server.adapter("POST", PROPERTY + "/propostas-online/{numero}/imoveis", call -> keepProperty(call, false));
        server.adapter("PUT", PROPERTY + "/propostas-online/{numero}/imoveis", call -> keepProperty(call, true));
        server.adapter("GET", "/adapters/Apphabitacao_cartorio_v1_0_0_ra/cartorios/buscar", ProposalStepsEndpoints::registries);
        server.adapter("GET", PROPOSALS + "/{numero}/solicitar-canal-atendimento", ProposalStepsEndpoints::channel);
        server.adapter("GET", "/adapters/Apphabitacao_agencia_habitacao_v1_0_0_ra/agencias/buscar", ProposalStepsEndpoints::agencies);
        server.adapter("GET", "/adapters/Apphabitacao_lista_cca_v1_1_0_ra/listaccas", ProposalStepsEndpoints::ccas);
        server.adapter("GET", PROPOSALS + "/{numero}/simulacao", ProposalStepsEndpoints::proposalSimulation);
        server.adapter("GET", SIMULATOR + "/produtos", ProposalStepsEndpoints::products);
        server.adapter("POST", SIMULATOR + "/simular", ProposalStepsEndpoints::simulate);
        server.adapter("PUT", "/adapters/Apphabitacao_vincula_simulacao_v1_0_0_ra/simulador/vinculaProposta", ProposalStepsEndpoints::link);
        server.adapter("GET", DOCUMENTS + "/tipos/{categoria}", ProposalStepsEndpoints::documentTypes);
        server.adapter("GET", DOCUMENTS + "/lista/{numero}", ProposalStepsEndpoints::documents);
        server.adapter("POST", DOCUMENTS + "/{numero}/upload", ProposalStepsEndpoints::upload);
        server.adapter("DELETE", DOCUMENTS + "/remove/{numero}/{documento}", ProposalStepsEndpoints::remove);
    }

    // region Property

    /** {"imovel": {...}}: the bank-owned property of the path's code (its first ten characters), or 404. */
    private static Answer bankProperty(Call call) {
        String code = call.pathParams.get("codigo");
        for (JsonElement stored : call.user.list("imoveisCaixa")) {
            if (Users.text(stored.getAsJsonObject(), "codigoImovel").equals(code)) {
                JsonObject answer = new JsonObject();
                answer.add("imovel", stored.deepCopy());
                return Answer.json(200, answer);
            }
        }
        return Answer.error(404, "Imóvel " + code + " não encontrado");
    }

    /** {"imovel": {...}}: the property kept with the proposal, or 404 while it has none. */
    private static Answer proposalProperty(Call call) {
        JsonObject proposal = proposal(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        if (!proposal.has("imovel")) {
            return Answer.error(404, "A proposta não tem imóvel");
        }
        JsonObject answer = new JsonObject();
        answer.add("imovel", proposal.get("imovel").deepCopy());
        return Answer.json(200, answer);
    }

    /**
     * Keeps {"imovel": {...}} with the proposal (POST the first time, PUT to change it): a bank-owned property
     * (with its code) must be one of the catalog and keep its sale value; the value must be at least LEAST_VALUE
     * and the address's IBGE city code seven digits. The proposal's property indicator becomes "S". Answers the
     * property kept.
     */
    private static Answer keepProperty(Call call, boolean change) {
        JsonObject proposal = proposal(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        JsonObject body = call.json();
        if (!body.has("imovel") || !body.get("imovel").isJsonObject()) {
            return Answer.error(400, "Os dados do imóvel são obrigatórios");
        }
        if (change != proposal.has("imovel")) {
            return change ? Answer.error(404, "A proposta não tem imóvel para alterar")
                    : Answer.error(409, "A proposta já tem imóvel; altere-o");
        }
        JsonObject property = body.getAsJsonObject("imovel").deepCopy();
        BigDecimal value = amount(Users.text(property, "valorCompraVenda"));
        if (value == null || value.compareTo(LEAST_VALUE) < 0) {
            return Answer.error(422, "O valor de compra e venda deve ser de pelo menos R$ 50.000,00");
        }
        String code = Users.text(property, "codigoImovel");
        if (!code.isEmpty()) {
            JsonObject catalog = null;
            for (JsonElement stored : call.user.list("imoveisCaixa")) {
                if (Users.text(stored.getAsJsonObject(), "codigoImovel").equals(code)) {
                    catalog = stored.getAsJsonObject();
                }
            }
            if (catalog == null) {
                return Answer.error(404, "Imóvel " + code + " não encontrado");
            }
            if (amount(Users.text(catalog, "valorCompraVenda")).compareTo(value) != 0) {
                return Answer.error(422, "O valor do imóvel da CAIXA não pode ser alterado");
            }
        }
        JsonObject address = property.has("endereco") && property.get("endereco").isJsonObject()
                ? property.getAsJsonObject("endereco") : new JsonObject();
        if (!Users.text(address, "codigoMunicipioIBGE").matches("\\d{7}")) {
            return Answer.error(400, "O código IBGE do município do imóvel é inválido");
        }
        proposal.add("imovel", property);
        indicator(proposal, "imovel");
        JsonObject answer = new JsonObject();
        answer.add("imovel", property.deepCopy());
        return Answer.json(change ? 200 : 201, answer);
    }

    /** {"cartorios": {"cartorio": [...]}}: the city's registry offices (one per 500 thousand people, at least one). */
    private static Answer registries(Call call) {
        String uf = call.query.getOrDefault("uf", "").trim().toUpperCase(Locale.ROOT);
        String city = call.query.getOrDefault("cidade", "").trim().toUpperCase(Locale.ROOT);
        if (uf.length() != 2 || city.isEmpty()) {
            return Answer.error(400, "UF e cidade são obrigatórias");
        }
        JsonObject known = null;
        for (JsonElement e : FgtsEndpoints.Cities.ALL) {
            JsonObject c = e.getAsJsonObject();
            if (Users.text(c, "uf").equals(uf) && Users.text(c, "nome").equals(city)) {
                known = c;
            }
        }
        if (known == null) {
            return Answer.error(404, "Nenhum cartório em " + city + "/" + uf);
        }
        JsonArray list = new JsonArray();
        long ibge = known.get("ibge").getAsLong();
        int count = 1 + (int) (ibge % 3);
        for (int i = 1; i <= count; i++) {
            JsonObject office = new JsonObject();
            office.addProperty("codigoCNS", String.format("%06d", (ibge / 10 % 100000) * 10 + i));
            office.addProperty("nome", i + "º Ofício de Registro de Imóveis de " + city);
            office.addProperty("cidade", city);
            list.add(office);
        }
        JsonObject offices = new JsonObject();
        offices.add("cartorio", list);
        JsonObject answer = new JsonObject();
        answer.add("cartorios", offices);
        return Answer.json(200, answer);
    }

    // endregion

    // region Service channel

    /**
     * {"propostaOnline": {"numeroPropostaOnline", "canalAtendimento"}}: "1" (the digital agency) when every
     * participant of the proposal has its documents sent ("documentos"), else "2" (an agency or a CCA).
     */
    private static Answer channel(Call call) {
        JsonObject proposal = proposal(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        boolean digital = proposal.has("participantes") && proposal.getAsJsonArray("participantes").size() > 0;
        if (digital) {
            for (JsonElement participant : proposal.getAsJsonArray("participantes")) {
                JsonObject p = participant.getAsJsonObject();
                digital &= p.has("documentos") && p.getAsJsonArray("documentos").size() > 0;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("numeroPropostaOnline", call.pathParams.get("numero"));
        data.addProperty("canalAtendimento", digital ? "1" : "2");
        JsonObject answer = new JsonObject();
        answer.add("propostaOnline", data);
        return Answer.json(200, answer);
    }

    /** {"unidades": {"unidade": [...]}}: the agencies of the query's unit code or IBGE city code, none when it names none. */
    private static Answer agencies(Call call) {
        String unit = call.query.getOrDefault("codigoUnidade", "");
        String city = call.query.getOrDefault("codMunicipioIBGE", "");
        if (unit.isEmpty() && city.isEmpty()) {
            return Answer.error(400, "Informe o número da agência ou o município");
        }
        JsonArray list = new JsonArray();
        for (JsonElement stored : call.user.list("agencias")) {
            JsonObject agency = stored.getAsJsonObject();
            JsonObject address = agency.getAsJsonObject("enderecoUnidade");
            if (unit.isEmpty() ? Users.text(address, "codigoMunicipioIBGE").equals(city)
                    : Users.text(agency, "codigoUnidade").equals(String.valueOf(Integer.parseInt(unit)))) {
                list.add(agency.deepCopy());
            }
        }
        JsonObject unities = new JsonObject();
        unities.add("unidade", list);
        JsonObject answer = new JsonObject();
        answer.add("unidades", unities);
        return Answer.json(200, answer);
    }

    /** {"convenios": {"convenio": [...]}}: the CCAs of the query's agreement code, name part or IBGE city code (maybe none). */
    private static Answer ccas(Call call) {
        String code = call.query.getOrDefault("codigoConvenio", "");
        String name = call.query.getOrDefault("nomeConvenio", "").toUpperCase(Locale.ROOT);
        String city = call.query.getOrDefault("codMunicipioIBGE", "");
        if (code.isEmpty() && name.isEmpty() && city.isEmpty()) {
            return Answer.error(400, "Informe o número do CCA ou o município");
        }
        JsonArray list = new JsonArray();
        for (JsonElement stored : call.user.list("convenios")) {
            JsonObject cca = stored.getAsJsonObject();
            boolean matches = !code.isEmpty() ? Users.text(cca, "codigoConvenio").equals(code)
                    : !name.isEmpty() ? Users.text(cca, "nomeFantasia").toUpperCase(Locale.ROOT).contains(name)
                    : Users.text(cca.getAsJsonObject("enderecoConvenio"), "codigoMunicipioIBGE").equals(city);
            if (matches) {
                list.add(cca.deepCopy());
            }
        }
        JsonObject agreements = new JsonObject();
        agreements.add("convenio", list);
        JsonObject answer = new JsonObject();
        answer.add("convenios", agreements);
        return Answer.json(200, answer);
    }

    // endregion

    // region Simulation

    /** {"simulacao": {...}}: the simulation linked to the proposal, worked out from the inputs kept with it; 404 with none. */
    private static Answer proposalSimulation(Call call) {
        JsonObject proposal = proposal(call);
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        if (!proposal.has("simulacao") || !proposal.get("simulacao").isJsonObject()) {
            return Answer.error(404, "A proposta não tem simulação");
        }
        JsonObject inputs = proposal.getAsJsonObject("simulacao");
        JsonObject simulation;
        try {
            simulation = calculate(inputs);
        } catch (IllegalArgumentException e) {
            return Answer.error(422, e.getMessage());
        }
        String insurer = Users.text(inputs, "codigoSeguradora");
        for (JsonElement quoted : simulation.getAsJsonObject("seguradoras").getAsJsonArray("seguradora")) {
            if (Users.text(quoted.getAsJsonObject(), "codigo").equals(insurer)) {
                simulation.add("seguradora", quoted.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("simulacao", simulation);
        return Answer.json(200, answer);
    }

    /**
     * {"produtosSimulacao": {"produto": [...]}}: the products the framing fits, by the property's value and the
     * family income (the social program up to R$ 8.000,00 of income and R$ 350.000,00 of value).
     */
    private static Answer products(Call call) {
        BigDecimal value = amount(call.query.getOrDefault("valor-aproximado-imovel", ""));
        BigDecimal income = amount(call.query.getOrDefault("renda-bruta-familiar-mensal", ""));
        if (value == null || income == null) {
            return Answer.error(400, "Valor do imóvel e renda familiar são obrigatórios");
        }
        if (value.compareTo(LEAST_VALUE) < 0) {
            return Answer.error(404, "Recurso requisitado não foi encontrado.");
        }
        JsonArray list = new JsonArray();
        int order = 1;
        for (Object[] product : productsFor(value, income)) {
            JsonObject item = new JsonObject();
            item.addProperty("codigo", (Long) product[0]);
            item.addProperty("versao", 1);
            item.addProperty("nome", (String) product[1]);
            item.addProperty("descricao", "Juros de " + product[2] + "% a.a.");
            item.addProperty("ordemDeApresentacao", order++);
            list.add(item);
        }
        JsonObject products = new JsonObject();
        products.add("produto", list);
        JsonObject answer = new JsonObject();
        answer.add("produtosSimulacao", products);
        return Answer.json(200, answer);
    }

    /**
     * {"simulacao": {...}}: the financing that {"simulacao": {"enquadramentoProduto", "produto", "valorEntrada",
     * "prazoDesejavel", "sistemaAmortizacao", "seguradora", "numeroPropostaOnline"}} asks for, kept on the user
     * under its code until it is linked to a proposal.
     */
    private static Answer simulate(Call call) {
        JsonObject body = call.json();
        JsonObject request = body.has("simulacao") && body.get("simulacao").isJsonObject() ? body.getAsJsonObject("simulacao") : null;
        if (request == null || !request.has("enquadramentoProduto")) {
            return Answer.error(400, "O enquadramento da simulação é obrigatório");
        }
        JsonObject framing = request.getAsJsonObject("enquadramentoProduto");
        JsonObject inputs = new JsonObject();
        inputs.addProperty("valorAproximadoImovel", Users.text(framing, "valorAproximadoImovel"));
        inputs.addProperty("uf", Users.text(framing, "ufImovel"));
        inputs.addProperty("municipio", Users.text(framing, "municipioImovel"));
        inputs.addProperty("prestacaoMaximaDesejada", Users.text(framing, "prestacaoMaximaDesejada"));
        inputs.addProperty("valorEntrada", Users.text(request, "valorEntrada"));
        inputs.addProperty("prazoDesejavel", Users.text(request, "prazoDesejavel"));
        if (request.has("produto") && request.get("produto").isJsonObject()) {
            inputs.addProperty("codigoProduto", Users.text(request.getAsJsonObject("produto"), "codigo"));
        }
        if (request.has("sistemaAmortizacao") && request.get("sistemaAmortizacao").isJsonObject()) {
            inputs.addProperty("codigoSistema", Users.text(request.getAsJsonObject("sistemaAmortizacao"), "codigo"));
        }
        if (request.has("seguradora") && request.get("seguradora").isJsonObject()) {
            inputs.addProperty("codigoSeguradora", Users.text(request.getAsJsonObject("seguradora"), "codigo"));
        }
        JsonObject simulation;
        try {
            simulation = calculate(inputs);
        } catch (IllegalArgumentException e) {
            return Answer.error(422, e.getMessage());
        }
        JsonArray kept = call.user.list("simulacoes");
        String code = String.valueOf(1000 + kept.size() + 1);
        inputs.addProperty("codigo", code);
        kept.add(inputs);
        simulation.addProperty("codigo", code);
        JsonObject answer = new JsonObject();
        answer.add("simulacao", simulation);
        return Answer.json(200, answer);
    }

    /** Links the user's simulation of the query's "codigo" to the proposal "numeroPropostaOnline"; the summary step is done. */
    private static Answer link(Call call) {
        String number = call.query.getOrDefault("numeroPropostaOnline", "");
        String code = call.query.getOrDefault("codigo", "");
        JsonObject proposal = null;
        for (JsonElement stored : call.user.list("propostas")) {
            if (Users.text(stored.getAsJsonObject(), "numeroPropostaOnline").equals(number)) {
                proposal = stored.getAsJsonObject();
            }
        }
        if (proposal == null) {
            return Answer.error(404, "Proposta não encontrada");
        }
        for (JsonElement stored : call.user.list("simulacoes")) {
            if (Users.text(stored.getAsJsonObject(), "codigo").equals(code)) {
                proposal.add("simulacao", stored.deepCopy());
                indicator(proposal, "simulacao");
                JsonObject answer = new JsonObject();
                answer.addProperty("mensagem", "Simulação " + code + " vinculada à proposta " + number);
                return Answer.json(200, answer);
            }
        }
        return Answer.error(404, "Simulação " + code + " não encontrada");
    }

    /** Products by value and income: code, name, yearly rate. */
    private static Object[][] productsFor(BigDecimal value, BigDecimal income) {
        boolean social = income.compareTo(new BigDecimal("8000")) <= 0 && value.compareTo(new BigDecimal("350000")) <= 0;
        return social
                ? new Object[][]{{100501L, "Minha Casa Minha Vida", "7.66"}, {100301L, "SBPE - TR", "9.99"}}
                : new Object[][]{{100301L, "SBPE - TR", "9.99"}, {100302L, "SBPE - Poupança", "4.12"}};
    }

    /**
     * The financing of the inputs (valorAproximadoImovel, valorEntrada, prazoDesejavel, codigoProduto,
     * codigoSistema 1 SAC or 2 PRICE): the financed amount at most MOST_FINANCED_SHARE of the value, the term at
     * most MOST_TERM months, each insurer's installments (interest on the balance, amortization, MIP on the
     * balance, DFI on the value, R$ 25,00 of fee).
     */
    private static JsonObject calculate(JsonObject inputs) {
        BigDecimal value = amount(Users.text(inputs, "valorAproximadoImovel"));
        BigDecimal down = amount(Users.text(inputs, "valorEntrada"));
        if (value == null || value.compareTo(LEAST_VALUE) < 0) {
            throw new IllegalArgumentException("O valor do imóvel deve ser de pelo menos R$ 50.000,00");
        }
        if (down == null) {
            down = value.subtract(value.multiply(MOST_FINANCED_SHARE)).setScale(2, RoundingMode.HALF_UP);
        }
        BigDecimal financed = value.subtract(down);
        if (financed.signum() <= 0 || financed.compareTo(value.multiply(MOST_FINANCED_SHARE)) > 0) {
            throw new IllegalArgumentException("A entrada deve ser de pelo menos 20% do valor do imóvel");
        }
        String termText = Users.text(inputs, "prazoDesejavel");
        int term = termText.matches("\\d+") ? Integer.parseInt(termText) : MOST_TERM;
        if (term < 12 || term > MOST_TERM) {
            throw new IllegalArgumentException("O prazo deve ficar entre 12 e " + MOST_TERM + " meses");
        }
        String productCode = Users.text(inputs, "codigoProduto");
        Object[] product = productsFor(value, new BigDecimal("1"))[0];
        for (Object[] p : productsFor(value, new BigDecimal("1"))) {
            if (String.valueOf(p[0]).equals(productCode)) product = p;
        }
        for (Object[] p : productsFor(value, new BigDecimal("100000"))) {
            if (String.valueOf(p[0]).equals(productCode)) product = p;
        }
        double yearly = Double.parseDouble((String) product[2]) / 100;
        double monthly = yearly / 12;
        boolean price = "2".equals(Users.text(inputs, "codigoSistema"));

        JsonObject simulation = new JsonObject();
        simulation.addProperty("codigo", Users.text(inputs, "codigo"));
        JsonObject productJson = new JsonObject();
        productJson.addProperty("codigo", String.valueOf(product[0]));
        productJson.addProperty("versao", "1");
        productJson.addProperty("nome", (String) product[1]);
        simulation.add("produto", productJson);
        simulation.addProperty("valorAproximadoImovel", money(value));
        simulation.addProperty("prazoMaximo", MOST_TERM);
        simulation.addProperty("cotaMaximaFinanciamento", money(value.multiply(MOST_FINANCED_SHARE)));
        simulation.addProperty("valorEntrada", money(down));
        simulation.addProperty("prazoDesejavel", term);
        simulation.addProperty("valorFinanciamento", money(financed));
        simulation.addProperty("jurosNominais", String.format(Locale.ROOT, "%.2f", yearly * 100));
        simulation.addProperty("jurosEfetivos", String.format(Locale.ROOT, "%.4f", (Math.pow(1 + monthly, 12) - 1) * 100));
        simulation.addProperty("prestacaoMaximaDesejada", Users.text(inputs, "prestacaoMaximaDesejada"));
        simulation.addProperty("uf", Users.text(inputs, "uf"));
        simulation.addProperty("municipio", Users.text(inputs, "municipio"));
        simulation.addProperty("sistemaAmortizacao", price ? "PRICE / TR" : "SAC / TR");
        JsonArray systems = new JsonArray();
        // A system's description, "<system> / <indexer> - <system>": the summary's screens read the indexer after the
        // slash and the system after the dash.
        for (String[] system : new String[][]{{"1", "SAC / TR - SAC"}, {"2", "PRICE / TR - PRICE"}}) {
            JsonObject item = new JsonObject();
            item.addProperty("codigo", system[0]);
            item.addProperty("descricao", system[1]);
            item.addProperty("utilizadoNesteCalculo", (system[0].equals("2")) == price ? "S" : "N");
            systems.add(item);
        }
        JsonObject systemList = new JsonObject();
        systemList.add("sistemaAmortizacao", systems);
        simulation.add("sistemasAmortizacao", systemList);

        JsonArray insurers = new JsonArray();
        // The insurer the simulation asks for comes first (the app takes the first one as chosen).
        List<Object[]> quotedOrder = new ArrayList<>(Arrays.asList(INSURERS));
        quotedOrder.sort(Comparator.comparing(insurer -> !insurer[0].equals(Users.text(inputs, "codigoSeguradora"))));
        for (Object[] insurer : quotedOrder) {
            double mip = Double.parseDouble((String) insurer[2]);
            double dfi = Double.parseDouble((String) insurer[3]);
            double balance = financed.doubleValue();
            double fixed = price ? balance * monthly / (1 - Math.pow(1 + monthly, -term)) : 0;
            JsonArray installments = new JsonArray();
            for (int n = 1; n <= term; n++) {
                double interest = balance * monthly;
                double amortization = price ? fixed - interest : financed.doubleValue() / term;
                double insuranceMip = balance * mip;
                double insuranceDfi = value.doubleValue() * dfi;
                balance = Math.max(0, balance - amortization);
                double charge = amortization + interest + insuranceMip + insuranceDfi + 25;
                JsonObject item = new JsonObject();
                item.addProperty("numero", String.valueOf(n));
                item.addProperty("valor", money(amortization + interest));
                item.addProperty("valorAmortizacao", money(amortization));
                item.addProperty("valorJuros", money(interest));
                item.addProperty("valorTaxaAdm", "25.00");
                item.addProperty("valorEncargo", money(charge));
                item.addProperty("valorSaldoDevedor", money(balance));
                JsonArray insuranceList = new JsonArray();
                insuranceList.add(insurance("1", "MIP", insuranceMip));
                insuranceList.add(insurance("2", "DFI", insuranceDfi));
                JsonObject insurances = new JsonObject();
                insurances.add("seguro", insuranceList);
                item.add("seguros", insurances);
                installments.add(item);
            }
            JsonObject first = installments.get(0).getAsJsonObject();
            JsonObject last = installments.get(installments.size() - 1).getAsJsonObject();
            JsonObject quoted = new JsonObject();
            quoted.addProperty("codigo", (String) insurer[0]);
            quoted.addProperty("nome", (String) insurer[1]);
            quoted.addProperty("valorPrimeiraPrestacao", Users.text(first, "valorEncargo"));
            quoted.addProperty("valorUltimaPrestacao", Users.text(last, "valorEncargo"));
            JsonObject list = new JsonObject();
            list.add("prestacao", installments);
            quoted.add("prestacoes", list);
            insurers.add(quoted);
        }
        JsonObject insurerList = new JsonObject();
        insurerList.add("seguradora", insurers);
        simulation.add("seguradoras", insurerList);
        simulation.add("seguradora", insurers.get(0).deepCopy());
        return simulation;
    }

    private static JsonObject insurance(String code, String name, double value) {
        JsonObject insurance = new JsonObject();
        insurance.addProperty("codigo", code);
        insurance.addProperty("descricao", name);
        insurance.addProperty("valor", money(value));
        return insurance;
    }

    // endregion

    // region Documents

    /**
     * {"categoria": {...}}: the document types of a category (1 identity, 2 income) with their most size in KB;
     * 404 for another category.
     */
    private static Answer documentTypes(Call call) {
        String category = call.pathParams.get("categoria");
        JsonArray types = new JsonArray();
        for (Object[] type : DOCUMENT_TYPES) {
            if (String.valueOf(type[0]).equals(category)) {
                JsonObject item = new JsonObject();
                item.addProperty("numeroTipoDocumento", (Integer) type[1]);
                item.addProperty("siglaTipoDocumento", ((String) type[2]).split(" ")[0]);
                item.addProperty("descricaoTipoDocumento", (String) type[2]);
                item.addProperty("tamanhoMaximo", (Integer) type[3]);
                item.addProperty("descricaoClasseGed", (String) type[2]);
                types.add(item);
            }
        }
        if (types.isEmpty()) {
            return Answer.error(404, "Categoria de documento " + category + " não encontrada");
        }
        JsonObject list = new JsonObject();
        list.add("tipoDocumento", types);
        JsonObject data = new JsonObject();
        data.addProperty("numeroCategoriaDocumento", Integer.parseInt(category));
        data.addProperty("descricaoCategoriaDocumento", category.equals("1") ? "Documento de identificação" : "Comprovante de renda");
        data.addProperty("tipoAssociacao", 1);
        data.addProperty("tipoPessoa", 1);
        data.add("tiposDocumento", list);
        JsonObject answer = new JsonObject();
        answer.add("categoria", data);
        return Answer.json(200, answer);
    }

    /** {"documentos": {"documento": [...]}}: the documents the query's participant ("cpfCnpj") has sent for the proposal. */
    private static Answer documents(Call call) {
        JsonObject participant = participant(call, call.query.getOrDefault("cpfCnpj", ""));
        if (participant == null) {
            return Answer.error(404, "Participante não encontrado na proposta");
        }
        JsonArray list = new JsonArray();
        if (participant.has("documentos")) {
            for (JsonElement element : participant.getAsJsonArray("documentos")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject category = new JsonObject();
                category.addProperty("numeroCategoriaDocumento", Integer.parseInt(Users.text(sent, "numeroCategoriaDocumento")));
                JsonObject type = new JsonObject();
                type.addProperty("numeroTipoDocumento", Users.text(sent, "numeroTipoDocumento"));
                type.addProperty("descricaoTipoDocumento", Users.text(sent, "nomeTipoDocumento"));
                JsonObject archive = new JsonObject();
                archive.addProperty("processamentoArquivo", Users.text(sent, "situacao"));
                JsonObject item = new JsonObject();
                item.addProperty("id", Users.text(sent, "numeroDocumento"));
                item.addProperty("numeroDocumento", Users.text(sent, "numeroDocumento"));
                item.add("categoria", category);
                item.add("tipoDocumento", type);
                item.add("arquivo", archive);
                JsonObject document = new JsonObject();
                document.add("documento", item);
                list.add(document);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("documentos", list);
        return Answer.json(200, answer);
    }

    /**
     * Catalogs {"documento": {"cpfCnpjParticipante", "numeroTipoDocumento", "nomeArquivo", "tamanhoArquivo",
     * "tipoArquivo", "hashMD5"}} for the proposal's participant: the type must exist, the file be one of its file
     * types and within its most size. Answers the document's number, which the B2B upload then carries.
     */
    private static Answer upload(Call call) {
        JsonObject body = call.json();
        JsonObject document = body.has("documento") && body.get("documento").isJsonObject() ? body.getAsJsonObject("documento") : null;
        if (document == null) {
            return Answer.error(400, "Os dados do documento são obrigatórios");
        }
        JsonObject participant = participant(call, Users.text(document, "cpfCnpjParticipante"));
        if (participant == null) {
            return Answer.error(404, "Participante não encontrado na proposta");
        }
        Object[] type = null;
        for (Object[] t : DOCUMENT_TYPES) {
            if (String.valueOf(t[1]).equals(Users.text(document, "numeroTipoDocumento"))) {
                type = t;
            }
        }
        if (type == null) {
            return Answer.error(422, "Tipo de documento " + Users.text(document, "numeroTipoDocumento") + " não aceito");
        }
        String fileType = Users.text(document, "tipoArquivo").toUpperCase(Locale.ROOT).replace("APPLICATION/", "").replace("IMAGE/", "");
        if (!("," + "PDF,JPG,JPEG,PNG" + ",").contains("," + fileType + ",")) {
            return Answer.error(422, "Tipo de arquivo " + Users.text(document, "tipoArquivo") + " não aceito");
        }
        String size = Users.text(document, "tamanhoArquivo");
        if (!size.matches("\\d+") || Long.parseLong(size) > (Integer) type[3] * 1024L) {
            return Answer.error(422, "O arquivo excede o tamanho permitido");
        }
        if (!participant.has("documentos")) {
            participant.add("documentos", new JsonArray());
        }
        JsonArray sent = participant.getAsJsonArray("documentos");
        String number = String.valueOf(Long.parseLong(call.pathParams.get("numero")) % 100000 * 1000 + sent.size() + 1);
        JsonObject kept = new JsonObject();
        kept.addProperty("numeroDocumento", number);
        kept.addProperty("numeroCategoriaDocumento", String.valueOf(type[0]));
        kept.addProperty("numeroTipoDocumento", (Integer) type[1]);
        kept.addProperty("nomeTipoDocumento", (String) type[2]);
        kept.addProperty("nomeArquivo", Users.text(document, "nomeArquivo"));
        kept.addProperty("situacao", "ENVIADO");
        sent.add(kept);
        JsonObject created = new JsonObject();
        created.addProperty("numeroDocumento", Long.parseLong(number));
        JsonObject answer = new JsonObject();
        answer.add("documento", created);
        return Answer.json(200, answer);
    }

    /** Removes the proposal's document of the path's number from its participant; 404 when none has it. */
    private static Answer remove(Call call) {
        JsonObject proposal = proposal(call);
        if (proposal == null || !proposal.has("participantes")) {
            return Answer.error(404, "Proposta não encontrada");
        }
        String number = call.pathParams.get("documento");
        for (JsonElement participant : proposal.getAsJsonArray("participantes")) {
            JsonObject p = participant.getAsJsonObject();
            if (p.has("documentos")) {
                JsonArray documents = p.getAsJsonArray("documentos");
                for (int i = 0; i < documents.size(); i++) {
                    if (Users.text(documents.get(i).getAsJsonObject(), "numeroDocumento").equals(number)) {
                        documents.remove(i);
                        return Answer.empty(204);
                    }
                }
            }
        }
        return Answer.error(404, "Documento " + number + " não encontrado");
    }

    // endregion

    /** The user's proposal with the path's number, or null. */
    private static JsonObject proposal(Call call) {
        String number = call.pathParams.get("numero");
        for (JsonElement stored : call.user.list("propostas")) {
            if (Users.text(stored.getAsJsonObject(), "numeroPropostaOnline").equals(number)) {
                return stored.getAsJsonObject();
            }
        }
        return null;
    }

    /** The proposal's participant with the CPF (the main buyer is the signed-in user), or null. */
    private static JsonObject participant(Call call, String cpf) {
        JsonObject proposal = proposal(call);
        if (proposal == null || !proposal.has("participantes")) {
            return null;
        }
        for (JsonElement element : proposal.getAsJsonArray("participantes")) {
            JsonObject participant = element.getAsJsonObject();
            String own = Users.text(participant, "cpf");
            if ((own.isEmpty() && "S".equals(Users.text(participant, "principal")) ? call.user.cpf : own).equals(cpf)) {
                return participant;
            }
        }
        return null;
    }

    private static void indicator(JsonObject proposal, String name) {
        if (!proposal.has("indicadores") || !proposal.get("indicadores").isJsonObject()) {
            proposal.add("indicadores", new JsonObject());
        }
        proposal.getAsJsonObject("indicadores").addProperty(name, "S");
    }

    /** A decimal amount from "1234.56" or "1.234,56"; null when it is none. */
    private static BigDecimal amount(String text) {
        String t = text.trim();
        if (t.contains(",")) {
            t = t.replace(".", "").replace(",", ".");
        }
        try {
            return t.isEmpty() ? null : new BigDecimal(t);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String money(double value) {
        return money(BigDecimal.valueOf(value));
    }
}
