/*
 * A node that spawns particles at its position into a live list on each update, then ages, fades,
 * grows and moves them, and draws them in the node's colour. Dead particles go into a cache and
 * are reused, and p_cacheParticles can fill that cache ahead of time. Emission runs while
 * m_emitting is set and stops once m_emittedParticleCount reaches m_maxEmittedParticles; it stays
 * stopped until a caller resets that count and the flag.
 */
package com.valnomex.famous15;

import java.util.ArrayList;

/**
 * Emits particles of one image at its rate while m_emitting, until m_emittedParticleCount reaches
 * m_maxEmittedParticles. Each value is given with a variance: a particle takes the value plus or
 * minus up to the variance. Speeds are per second; friction is the share of the speed kept each
 * sixtieth of a second.
 */
class c_Emitter extends c_Node2d{
	/**
	 * Position is in the parent's coordinates, angle and spin are in degrees, fade is alpha per
	 * second (negative to fade out), and life is in seconds.
	 */
	static class c_Particle{
		float m_x;
		float m_y;
		float m_vx;
		float m_vy;
		float m_size;
		float m_angle;
		float m_spin;
		float m_alpha;
		float m_fade;
		float m_life;
	}
	c_Image m_image=null;
	ArrayList<c_Particle> m_live=new ArrayList<c_Particle>();
	ArrayList<c_Particle> m_cache=new ArrayList<c_Particle>();
	boolean m_emitting=false;
	int m_emittedParticleCount=0;
	int m_maxEmittedParticles=0;
	float m_emissionAngleVar=.0f;
	float m_particleAngleVar=.0f;
	/**
	 * Each pair holds a value and its variance, which m_vary reads.
	 */
	float[] m_particleSize=new float[2];
	float[] m_fadeRate=new float[2];
	float[] m_emissionRate=new float[2];
	float[] m_particleSpeed=new float[2];
	float[] m_angularVelocity=new float[2];
	float[] m_lifespan=new float[2];
	float m_friction=1.0f;
	float m_growthRate=.0f;
	/**
	 * Carries the fraction of a particle between updates so that low rates still emit. At 30 per
	 * second and 16 ms it adds 0.48 per update, so a particle comes every second or third update.
	 */
	float m_toEmit=.0f;
	public final c_Emitter m_Emitter_new(c_Image t_image,Object t_a,Object t_b){
		super.m_Node2d_new();
		m_image=t_image;
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_particleSize=new float[]{t_size,t_var};
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fadeRate=new float[]{t_rate,t_var};
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_emissionRate=new float[]{t_rate,t_var};
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_particleSpeed=new float[]{t_speed,t_var};
	}
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_v,float t_var){
		m_angularVelocity=new float[]{t_v,t_var};
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growthRate=t_rate;
	}
	public final void p_setParticleLifespan(float t_life,float t_var){
		m_lifespan=new float[]{t_life,t_var};
	}
	public final void p_cacheParticles(int t_n){
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			m_cache.add(new c_Particle());
		}
	}
	static float m_vary(float[] t_v){
		// Rnd3(2)-1 is in [-1,1), so the pair {10,4} gives a value in [6,14).
		return t_v[0]+t_v[1]*(bb_random.g_Rnd3(2.0f)-1.0f);
	}
	/**
	 * A particle is kept in the parent's coordinates, so it stays where it was emitted when the
	 * emitter moves.
	 */
	public final void p_emit(){
		// Takes a particle from the end of the cache so nothing has to shift, and makes a new one
		// when the cache is empty.
		c_Particle t_p=m_cache.isEmpty() ? new c_Particle() : m_cache.remove(m_cache.size()-1);
		// The direction is spread evenly within plus or minus the angle variance around the +x
		// axis, so a variance of 180 allows any direction.
		double t_dir=Math.toRadians(bb_random.g_Rnd3(2.0f*m_emissionAngleVar)-m_emissionAngleVar);
		float t_speed=m_vary(m_particleSpeed);
		t_p.m_x=m_px;
		t_p.m_y=m_py;
		t_p.m_vx=t_speed*(float)Math.cos(t_dir);
		t_p.m_vy=t_speed*(float)Math.sin(t_dir);
		t_p.m_size=m_vary(m_particleSize);
		t_p.m_angle=bb_random.g_Rnd3(2.0f*m_particleAngleVar)-m_particleAngleVar;
		t_p.m_spin=m_vary(m_angularVelocity);
		t_p.m_alpha=1.0f;
		t_p.m_fade=m_vary(m_fadeRate);
		t_p.m_life=m_vary(m_lifespan);
		m_live.add(t_p);
		m_emittedParticleCount+=1;
	}
	public void p_update(int t_dt){
		super.p_update(t_dt);
		float t_s=(float)t_dt/1000.0f;
		if(m_emitting){
			m_toEmit+=m_vary(m_emissionRate)*t_s;
			// The cap on the emitted count can stop this loop while m_toEmit is still large, and
			// the leftover is cleared below.
			for(;m_toEmit>=1.0f && m_emittedParticleCount<m_maxEmittedParticles;m_toEmit-=1.0f){
				p_emit();
			}
			if(m_emittedParticleCount>=m_maxEmittedParticles){
				m_emitting=false;
				m_toEmit=0.0f;
			}
		}
		// Friction is given per sixtieth of a second, so it is raised to the number of sixtieths
		// in dt: a friction of 0.9 at 16 ms keeps 0.9^0.96, about 0.904, of the speed.
		float t_keep=(float)Math.pow(m_friction,t_s*60.0f);
		// Iterates over a copy so that a dead particle can be removed from m_live inside the loop.
		for(c_Particle t_p : new ArrayList<c_Particle>(m_live)){
			t_p.m_life-=t_s;
			t_p.m_alpha+=t_p.m_fade*t_s;
			t_p.m_size+=m_growthRate*t_s;
			// A particle dies when its life runs out, it has faded fully or it has shrunk to
			// nothing, and it does not move on that update.
			if(t_p.m_life<=0.0f || t_p.m_alpha<=0.0f || t_p.m_size<=0.0f){
				m_live.remove(t_p);
				m_cache.add(t_p);
				continue;
			}
			t_p.m_vx*=t_keep;
			t_p.m_vy*=t_keep;
			t_p.m_x+=t_p.m_vx*t_s;
			t_p.m_y+=t_p.m_vy*t_s;
			t_p.m_angle+=t_p.m_spin*t_s;
		}
	}
	public void p_draw(){
		for(c_Particle t_p : m_live){
			bb_graphics.g_canvas.save();
			// Particles are stored in parent coordinates while the canvas origin is at this node's
			// top-left corner, so that corner is subtracted.
			bb_graphics.g_canvas.translate(t_p.m_x-p_left(),t_p.m_y-p_top());
			bb_graphics.g_canvas.rotate(t_p.m_angle);
			// The image is centred on the particle, and an alpha above 1 (from a positive fade) is
			// capped for drawing only.
			bb_graphics.g_DrawImageRect(m_image,-t_p.m_size*0.5f,-t_p.m_size*0.5f,t_p.m_size,t_p.m_size,m_color,Math.min(t_p.m_alpha,1.0f));
			bb_graphics.g_canvas.restore();
		}
	}
}
