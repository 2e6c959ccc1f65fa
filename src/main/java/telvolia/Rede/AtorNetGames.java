/*
 * Links the network proxy and the game actor both ways. Calls from AtorJogador turn the proxy's
 * checked exceptions into true or false. The proxy's callbacks for a new match, a received move
 * and a lost connection go straight to AtorJogador. The constructor registers this object as the
 * proxy's listener.
 */
package telvolia.Rede;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;
import telvolia.DominioDoProblema.AtorJogador;
import telvolia.DominioDoProblema.Lance;

public class AtorNetGames implements OuvidorProxy {

    protected AtorJogador atorJogador;
    protected Proxy proxy;
    protected String nomeJogador;
    protected Integer posicao; // posicao deste jogador na partida

    public AtorNetGames(AtorJogador atorJogador) {
        this.atorJogador = atorJogador;
        this.proxy = Proxy.getInstance();
        this.proxy.addOuvinte(this);
    }

    public String getNomeJogador() {
        return nomeJogador;
    }

    public boolean conectar(String nome, String servidor) {
        try {
            proxy.conectar(servidor, nome);
            // The name is kept only after the proxy connected without an exception.
            this.nomeJogador = nome;
            return true;
        } catch (JahConectadoException | NaoPossivelConectarException e) {
            return false;
        }
    }

    public boolean desconectar() {
        try {
            proxy.desconectar();
            return true;
        } catch (NaoConectadoException e) {
            return false;
        }
    }

    public boolean iniciarPartida() {
        try {
            proxy.iniciarPartida(2);
            return true;
        } catch (NaoConectadoException e) {
            return false;
        }
    }

    public void enviarJogada(Lance lance) {
        try {
            proxy.enviaJogada(lance);
        } catch (NaoJogandoException e) {
            // A failed send is only printed; the caller gets no result and cannot tell.
            e.printStackTrace();
        }
    }

    public String obterNomeAdversario() {
        // Asks for the other position: 1 gives player 2's name, any other value player 1's.
        // posicao is null until a match starts, and unboxing it then throws NullPointerException.
        return proxy.obterNomeAdversario(posicao == 1 ? 2 : 1);
    }

    @Override
    public void iniciarNovaPartida(Integer posicao) {
        this.posicao = posicao;
        // Tells the actor whether this side holds position 1.
        atorJogador.iniciarPartidaResposta(posicao == 1);
    }

    @Override
    public void receberJogada(Jogada jogada) {
        // Any Jogada that is not a Lance throws ClassCastException here.
        atorJogador.receberJogada((Lance) jogada);
    }

    @Override
    public void tratarConexaoPerdida() {
        atorJogador.tratarConexaoPerdida();
    }
}
