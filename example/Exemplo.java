import br.com.prisanor.sinfutillib.comunicacao.CtrlRecebimentoResposta;

/** Exemplo do programa chamador: executa o arquivo de requisição passado como argumento. */
public class Exemplo {

    public static void main(String[] args) {
        new CtrlRecebimentoResposta().executar(args);
        System.exit(0);
    }
}
