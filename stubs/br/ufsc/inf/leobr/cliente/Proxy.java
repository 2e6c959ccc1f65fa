// Stand-in do NetGames (biblioteca cliente): conversa com o servidor stand-in netgames.ServidorNetGames.
package br.ufsc.inf.leobr.cliente;

import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import netgames.ServidorNetGames;

public class Proxy {

    private final List<OuvidorProxy> ouvintes = new CopyOnWriteArrayList<>();
    private volatile Socket socket; // nulo quando desconectado
    private ObjectOutputStream saida;
    private volatile String[] nomes; // nomes dos jogadores da partida, pela posicao

    public static Proxy getInstance(){
        return new Proxy();
    }

    public void addOuvinte(OuvidorProxy ouvinte){
        ouvintes.add(ouvinte);
    }

    public void conectar(String servidor, String nome) throws JahConectadoException, NaoPossivelConectarException {
        if(socket != null){
            throw new JahConectadoException();
        }
        try {
            Socket conexao = new Socket(servidor, ServidorNetGames.PORTA);
            saida = new ObjectOutputStream(conexao.getOutputStream());
            socket = conexao;
            enviar(nome);
            Thread leitor = new Thread(() -> ouvir(conexao));
            leitor.setDaemon(true);
            leitor.start();
        } catch (IOException e) {
            socket = null;
            throw new NaoPossivelConectarException();
        }
    }

    public void desconectar() throws NaoConectadoException {
        Socket conexao = socket;
        if(conexao == null){
            throw new NaoConectadoException();
        }
        socket = null; // o proprio desconectar nao eh conexao perdida
        try {
            conexao.close();
        } catch (IOException e) {
        }
    }

    public void iniciarPartida(Integer numeroJogadores) throws NaoConectadoException {
        try {
            enviar(numeroJogadores);
        } catch (IOException e) {
            throw new NaoConectadoException();
        }
    }

    public void enviaJogada(Jogada jogada) throws NaoJogandoException {
        if(nomes == null){
            throw new NaoJogandoException();
        }
        try {
            enviar(jogada);
        } catch (IOException e) {
            throw new NaoJogandoException();
        }
    }

    public String obterNomeAdversario(Integer posicao){
        return nomes[posicao - 1];
    }

    private synchronized void enviar(Object mensagem) throws IOException {
        if(socket == null){
            throw new IOException("desconectado");
        }
        saida.writeObject(mensagem);
        saida.reset(); // o mesmo objeto, alterado, viaja de novo por inteiro
        saida.flush();
    }

    private void ouvir(Socket conexao){
        try (ObjectInputStream entrada = new ObjectInputStream(conexao.getInputStream())){
            while(true){
                Object mensagem = entrada.readObject();
                for(OuvidorProxy ouvinte : ouvintes){
                    if(mensagem instanceof Jogada){
                        ouvinte.receberJogada((Jogada) mensagem);
                    }else{ // inicio de partida: {posicao, nomes}
                        Object[] inicio = (Object[]) mensagem;
                        nomes = (String[]) inicio[1];
                        ouvinte.iniciarNovaPartida((Integer) inicio[0]);
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            if(socket == conexao){
                socket = null;
                for(OuvidorProxy ouvinte : ouvintes){
                    ouvinte.tratarConexaoPerdida();
                }
            }
        }
    }
}
