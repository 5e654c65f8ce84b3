package app.binding;

/**
 * The design-system bindings read their model before a binding pass; read hands back the model
 * as it is (null when none is set).
 */
final class BindingModel {
    private BindingModel() {
    }

    static Object read(Object model) {
        return model;
    }
}
