package app.earn.module.task;

/**
 * A daily task of the sign-in page. id 1 is the sign task, 2 play a video or ring, 4 watch a
 * video ad, 5 share, 8 play the mini-game. status: 2 claimable, 3 to do, 4 done.
 */
public class TaskItem {
    public int id;
    public String title;
    public String description;
    public int goldNum;
    public int status;
}
