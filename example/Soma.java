import br.com.prisanor.sinfutillib.comunicacao.BasicProperties;
import br.com.prisanor.sinfutillib.comunicacao.ParametroComunicacao;

/** Manipulador do exemplo: responde a soma de Valor1 e Valor2. */
public class Soma extends BasicProperties {

    public void somar() {
        int valor1 = Integer.parseInt(getProperties().getProperty("Valor1"));
        int valor2 = Integer.parseInt(getProperties().getProperty("Valor2"));
        ParametroComunicacao.salvarArquivoRetorno(String.valueOf(valor1 + valor2));
    }
}
